package app.core.ui.activity;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.renlenix.ui.activity.MapsPickerActivity;

import e.f.a.b.b.o.d_2;

/**
 * Hands the picker its map once ready and opens it at the passed point, or at the default one.
 */
public class MapReadyCallback implements OnMapReadyCallback {

    public final MapsPickerActivity activity;

    public MapReadyCallback(MapsPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady(e.f.a.b.f.b map) {
        activity.map = map;
        if (activity.selectedLatLng != null)
            map.a(d_2.j(activity.selectedLatLng, 16));
        else
            MapsPickerActivity.moveToDefaultLocation(activity);
    }
}
