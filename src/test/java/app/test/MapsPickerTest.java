/*
 * Drives the map picker through its starting camera, the map type switch, moving to the device's
 * fix after a permission request, and the result it returns. open builds the picker with an
 * optional "selectedCoordinates" extra and runs its posted work. assertCamera then reads the
 * camera held by the screen's map object. Permission answers are fed by calling
 * onRequestPermissionsResult with the request the screen recorded, so each test chooses granted or
 * denied.
 */
package app.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.renlenix.ui.activity.MapsPickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import gov.citc.sa.R;

/** Job 21: the map picker. */
public class MapsPickerTest extends AppTest {

    /**
     * coordinates is "lat,lng" text; null leaves the extra out, so the picker uses its default
     * point.
     */
    static MapsPickerActivity open(String coordinates) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapsPickerActivity.class);
        if (coordinates != null)
            intent.putExtra("selectedCoordinates", coordinates);
        MapsPickerActivity activity = Robolectric.buildActivity(MapsPickerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Position is compared within 1e-9 degrees, zoom exactly.
     */
    static void assertCamera(MapsPickerActivity activity, double lat, double lng, float zoom) {
        assertEquals(lat, activity.map.camera.target.latitude, 1e-9);
        assertEquals(lng, activity.map.camera.target.longitude, 1e-9);
        assertEquals(zoom, activity.map.camera.zoom, 0);
    }

    @Test
    public void opensAtThePassedPointSwitchesTypeAndReturnsTheSelection() {
        // 24.5 and 46.25 are exact in binary, so no rounding creeps into the camera or the
        // returned text.
        MapsPickerActivity activity = open("24.5,46.25");
        assertCamera(activity, 24.5, 46.25, 16);
        activity.findViewById(R.id.sattelite_view).performClick();
        // The satellite button sets map type 2, and the map button brings back 1.
        assertEquals(2, activity.map.mapType);
        activity.findViewById(R.id.map_view).performClick();
        assertEquals(1, activity.map.mapType);

        // Select returns RESULT_OK with the point in the "location" extra, in the same "lat,lng"
        // form it was passed.
        activity.findViewById(R.id.btn_select_location).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("24.5,46.25", shadow.getResultIntent().getStringExtra("location"));
    }

    @Test
    public void currentLocationAsksForPermissionThenMovesToTheFix() {
        MapsPickerActivity activity = open(null);
        activity.findViewById(R.id.current_location).performClick();
        // The tap first asks for fine location, before any location is read.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);

        // With both permissions granted, GPS on and a last-known fix set, the result below has a
        // fix to move to.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(21.5);
        fix.setLongitude(39.25);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Robolectric doesn't answer permission requests by itself, so the result is delivered by
        // hand with the recorded request code.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // The camera moves to the fix at zoom 16, the same zoom as for a passed point.
        assertCamera(activity, 21.5, 39.25, 16);
        activity.findViewById(R.id.btn_select_location).performClick();
        assertEquals("21.5,39.25", shadowOf(activity).getResultIntent().getStringExtra("location"));
    }

    @Test
    public void nothingSelectedOrPermissionDeniedKeepsThePickerAtTheDefaultPoint() {
        MapsPickerActivity activity = open(null);
        // With no passed point the camera starts at a fixed default point at zoom 5.
        assertCamera(activity, 24.722058, 46.644569, 5);
        activity.findViewById(R.id.btn_select_location).performClick();
        // Selecting before any point is chosen shows a dialog and keeps the picker open.
        assertEquals("select location", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.current_location).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A denial shows a toast and leaves the selection null, and the camera and map type
        // unchanged.
        assertEquals(activity.getString(R.string.location_deny_permisssion), ShadowToast.getTextOfLatestToast());
        assertNull(activity.selectedLatLng);
        assertCamera(activity, 24.722058, 46.644569, 5);
        assertTrue(activity.map.mapType == 1);
    }
}
