/*
 * STAND-IN for Google Maps' CameraUpdateFactory under the obfuscated name the code calls.
 */
package e.f.a.b.b.o;

import com.google.android.gms.maps.model.LatLng;

public class d_2 {

    /** A camera move to the point at the zoom level. */
    public static e.f.a.b.f.a j(LatLng target, float zoom) {
        return new e.f.a.b.f.a(target, zoom);
    }
}
