package com.renlenix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import app.core.LocationTracker;
import app.core.ui.activity.MapReadyCallback;
import app.core.ui.activity.base.BaseActivity;
import app.core.util.DelayedEnableTask;
import e.f.a.b.b.e_2;
import e.f.a.b.b.o.d_2;

import gov.citc.sa.R;

import java.util.ArrayList;

/**
 * Location picker. It accepts "lat,lng" in the extra "selectedCoordinates" and returns the chosen
 * point in the same format under "location".
 */
public class MapsPickerActivity extends BaseActivity implements e.f.a.b.f.b.a, e.f.a.b.f.b.b_2 {


    public MapsPickerActivity activity;
    public e.f.a.b.f.b map;
    public LatLng selectedLatLng;
    public TextView TVMapX;

    public LocationTracker locationTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_map_picker);

        // The return value is ignored; the picker opens whether or not a network is available.
        isNetworkAvailable();

        TVMapX = findViewById(R.id.TV_map_x);

        if (getIntent().getExtras() != null) {
            String location = getIntent().getExtras().getString("selectedCoordinates");
            // The string must contain two comma-separated numbers, e.g. "24.7,46.6". Null, empty
            // or spaces-only values leave no selection.
            if (location != null && !location.replace(" ", "").isEmpty()) {
                String[] locArr = location.split(",");
                selectedLatLng = new LatLng(Double.parseDouble(locArr[0]), Double.parseDouble(locArr[1]));
            }
        }

        try {
            if (map == null) {
                MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map_picker);
                mapFragment.getMapAsync(new MapReadyCallback(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        locationTracker = new LocationTracker(this);
    }

    public final void requestLocation() {
        e.g.a.c_2 permissionRequest = new e.g.a.c_2(this);
        String deniedMessage = getResources().getString(R.string.location_deny_permisssion);

        e.g.a.b options = permissionRequest.a_4;
        options.c = deniedMessage;
        options.b = new String[]{
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"};

        options.a_4 = new e.g.a.a() {
            @Override
            public void a() {
                LocationTracker tracker = locationTracker;
                // Cleared so a fix from an earlier tap is never reused.
                tracker.location = null;
                try {
                    Object lock = e_2.c;
                    e_2 availability = e_2.d_5;
                    int status = availability.b(tracker.context);
                    boolean servicesAvailable = true;
                    // A non-zero status means Play services are unusable. Either the resolution
                    // dialog (request code 100) or a toast is shown, and the location lookup is
                    // skipped.
                    if (status != 0) {
                        if (availability.e(status)) {
                            availability.d(tracker.context, status, 100, null).show();
                        } else {
                            Toast.makeText(tracker.context, "Google Play Service is not installed", Toast.LENGTH_LONG).show();
                        }
                        servicesAvailable = false;
                    }
                    if (servicesAvailable) {
                        tracker.isGpsEnabled = tracker.locationManager.isProviderEnabled("gps");
                        tracker.isNetworkEnabled = tracker.locationManager.isProviderEnabled("network");
                        // The network fix is tried only when GPS is enabled but has no last known
                        // location. With GPS off, only the settings alert is shown and the map
                        // falls back to the default location.
                        if (!tracker.isGpsEnabled) {
                            tracker.showSettingsAlert();
                        } else if ((tracker.location = tracker.locationManager.getLastKnownLocation("gps")) == null && tracker.isNetworkEnabled) {
                            tracker.location = tracker.locationManager.getLastKnownLocation("network");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Location loc = tracker.location;

                if (loc != null) {
                    LatLng myLocation = new LatLng(loc.getLatitude(), loc.getLongitude());
                    selectedLatLng = myLocation;

                    // A fix with a latitude or longitude of exactly 0 is treated as no fix for the
                    // camera, though it is still kept as the selection.
                    if (myLocation.latitude != 0 && myLocation.longitude != 0) {
                        map.a(d_2.j(myLocation, 16));
                    } else
                        moveToDefaultLocation(MapsPickerActivity.this);
                } else
                    moveToDefaultLocation(MapsPickerActivity.this);
            }

            @Override
            public void b(ArrayList<String> arrayList) {

            }
        };
        permissionRequest.a();
    }

    /**
     * Requires mapsPickerActivity.map to be set before it is called.
     */
    public static void moveToDefaultLocation(MapsPickerActivity mapsPickerActivity) {
        //Default Coordinate
        LatLng myLoc = new LatLng(24.722058, 46.644569);
        //Focus Camera on the default location
        mapsPickerActivity.map.a(d_2.j(myLoc, 5));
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
                try {
                    map.a.j(1);
                } catch (RemoteException ex) {
                    throw new e.f.a.b.f.h.a(ex);
                }
                break;
            case R.id.sattelite_view:
                // satellite map type
                try {
                    map.a.j(2);
                } catch (RemoteException ex) {
                    throw new e.f.a.b.f.h.a(ex);
                }
                break;
            case R.id.btn_select_location:
                // With nothing selected, the picker stays open and shows a prompt.
                if (selectedLatLng == null) {
                    try {
                        hideLoading();
                        showMessage("select location");
                    } catch (Exception ignored) {
                    }
                    return;
                }
                Intent locIntent = new Intent();
                // Uses the same "lat,lng" format that onCreate parses, so the result can be passed
                // back in as "selectedCoordinates".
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
