/*
 * Lets the user pick a point on a map and returns it as the activity result. An optional
 * "selectedCoordinates" extra in "lat,lng" form seeds the selection. The current-location button
 * requests location permissions, reads the last known GPS or network fix, and moves the camera
 * there, or to a fixed default view when no usable fix exists. The select button returns the point
 * as a "lat,lng" string in the "location" extra with RESULT_OK, and the map-type buttons switch
 * between normal and satellite views.
 */
package com.renlenix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import app.core.LocationTracker;
import app.core.ui.activity.MapReadyCallback;
import app.core.ui.activity.base.BaseActivity;
import app.core.util.DelayedEnableTask;

import gov.citc.sa.R;
import stub.permission.PermissionHandler;
import stub.permission.PermissionOptions;
import stub.permission.PermissionRequest;

import java.util.ArrayList;

public class MapsPickerActivity extends BaseActivity {


    public MapsPickerActivity activity;
    public GoogleMap map;
    public LatLng selectedLatLng;
    public TextView TVMapX;

    public LocationTracker locationTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_map_picker);

        // The availability check runs for its own effect; its boolean result is not used here.
        isNetworkAvailable();

        TVMapX = findViewById(R.id.TV_map_x);

        if (getIntent().getExtras() != null) {
            String location = getIntent().getExtras().getString("selectedCoordinates");
            // Parses "lat,lng"; for example, "24.5, 46.25" gives LatLng(24.5, 46.25), because
            // parseDouble trims spaces. An empty or all-space value leaves selectedLatLng null.
            if (location != null && !location.replace(" ", "").isEmpty()) {
                String[] locArr = location.split(",");
                selectedLatLng = new LatLng(Double.parseDouble(locArr[0]), Double.parseDouble(locArr[1]));
            }
        }

        try {
            if (map == null) {
                MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map_picker);
                // The map loads asynchronously with this activity passed to the callback;
                // exceptions, such as a missing fragment, are only logged.
                mapFragment.getMapAsync(new MapReadyCallback(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        locationTracker = new LocationTracker(this);
    }

    public final void requestLocation() {
        PermissionRequest permissionRequest = new PermissionRequest(this);
        String deniedMessage = getResources().getString(R.string.location_deny_permisssion);

        PermissionOptions options = permissionRequest.options;
        options.deniedMessage = deniedMessage;
        options.permissions = new String[]{
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"};

        options.handler = new PermissionHandler() {
            @Override
            public void onGranted() {
                // Clears the tracker's last fix and checks Google Play services, where status 0
                // means available. On failure it shows either the resolvable error dialog with
                // request code 100 or a toast. With services present and GPS off, a settings alert
                // is shown and no fix is read; otherwise the last GPS fix is used, or the network
                // fix when that is null and the network provider is enabled.
                LocationTracker tracker = locationTracker;
                tracker.location = null;
                try {
                    GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
                    int status = availability.isGooglePlayServicesAvailable(tracker.context);
                    boolean servicesAvailable = true;
                    if (status != 0) {
                        if (availability.isUserResolvableError(status)) {
                            availability.getErrorDialog(tracker.context, status, 100, null).show();
                        } else {
                            Toast.makeText(tracker.context, "Google Play Service is not installed", Toast.LENGTH_LONG).show();
                        }
                        servicesAvailable = false;
                    }
                    if (servicesAvailable) {
                        tracker.isGpsEnabled = tracker.locationManager.isProviderEnabled("gps");
                        tracker.isNetworkEnabled = tracker.locationManager.isProviderEnabled("network");
                        if (!tracker.isGpsEnabled) {
                            tracker.showSettingsAlert();
                        } else if ((tracker.location = tracker.locationManager.getLastKnownLocation("gps")) == null && tracker.isNetworkEnabled) {
                            tracker.location = tracker.locationManager.getLastKnownLocation("network");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A fix becomes the selection and is shown at zoom 16. A null fix, or one whose
                // latitude or longitude is exactly 0, shows the default view instead, though a
                // zero-coordinate fix is still kept in selectedLatLng.
                Location loc = tracker.location;

                if (loc != null) {
                    LatLng myLocation = new LatLng(loc.getLatitude(), loc.getLongitude());
                    selectedLatLng = myLocation;

                    if (myLocation.latitude != 0 && myLocation.longitude != 0) {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 16));
                    } else
                        moveToDefaultLocation(MapsPickerActivity.this);
                } else
                    moveToDefaultLocation(MapsPickerActivity.this);
            }

            @Override
            public void onDenied(ArrayList<String> deniedPermissions) {

            }
        };
        permissionRequest.check();
    }

    /**
     * Moves the given activity's map to a fixed coordinate at zoom 5, a wider view than the zoom
     * 16 used for a real fix. selectedLatLng is left unchanged.
     */
    public static void moveToDefaultLocation(MapsPickerActivity mapsPickerActivity) {
        //Default Coordinate
        LatLng myLoc = new LatLng(24.722058, 46.644569);
        //Focus Camera on the default location
        mapsPickerActivity.map.moveCamera(CameraUpdateFactory.newLatLngZoom(myLoc, 5));
    }

    public void onClick(View view) {
        view.setEnabled(false);
        view.postDelayed(new DelayedEnableTask(view), 1000);
        switch (view.getId()) {
            case R.id.current_location:
                requestLocation();
                break;
            case R.id.map_view:
                // normal map type
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                break;
            case R.id.sattelite_view:
                // satellite map type
                map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                break;
            case R.id.btn_select_location:
                // With no selection, shows a prompt and keeps the picker open.
                if (selectedLatLng == null) {
                    try {
                        hideLoading();
                        showMessage("select location");
                    } catch (Exception ignored) {
                    }
                    return;
                }
                Intent locIntent = new Intent();
                // Uses Java's default double formatting, so the point (24.5, 46.25) becomes
                // "24.5,46.25", the same form the "selectedCoordinates" extra is parsed from.
                String loc = selectedLatLng.latitude + "," + selectedLatLng.longitude;
                locIntent.putExtra("location", loc);
                setResult(Activity.RESULT_OK, locIntent);
                finish();
                break;
            default:
                return;
        }
    }
}
