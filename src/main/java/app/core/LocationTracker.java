package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import gov.citc.sa.R;

/**
 * The device's location for the map picker: which providers are on, the last fix, and the prompt
 * to turn location on.
 */
public class LocationTracker {

    public final Activity context;
    public final LocationManager locationManager;
    public Location location;
    public boolean isGpsEnabled;
    public boolean isNetworkEnabled;

    public LocationTracker(Activity context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Location is off: offers the device's location settings. */
    public void showSettingsAlert() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.gps_settings_title)
                .setMessage(R.string.gps_settings_message)
                .setPositiveButton(R.string.location_settings, (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
