package app.core.ui.activity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.renlenix.ui.activity.MapsPickerActivity;

/**
 * Hands the picker its map once ready and opens it at the passed point, or at the default one.
 */
public class MapReadyCallback implements OnMapReadyCallback {

    public final MapsPickerActivity activity;

    public MapReadyCallback(MapsPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        activity.map = map;
        if (activity.selectedLatLng != null)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.selectedLatLng, 16));
        else
            MapsPickerActivity.moveToDefaultLocation(activity);
    }
}
