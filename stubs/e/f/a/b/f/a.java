/*
 * STAND-IN for Google Maps' CameraUpdate under the obfuscated name the code calls: a target and zoom.
 */
package e.f.a.b.f;

import com.google.android.gms.maps.model.LatLng;

public final class a {

    public final LatLng target;
    public final float zoom;

    public a(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
