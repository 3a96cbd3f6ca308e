/*
 * STAND-IN for Play services' GoogleApiAvailability, a device service: here Play services always
 * count as present (status 0).
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /** Whether Play services can be used: 0 when they can. */
    public int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }

    /** Whether the user can fix the status himself. */
    public final boolean isUserResolvableError(int status) {
        return false;
    }

    /** The dialog that leads the user to fix the status. */
    public Dialog getErrorDialog(Activity activity, int status, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        return new AlertDialog.Builder(activity).setMessage("Google Play services: " + status)
                .setOnCancelListener(cancelListener).create();
    }
}
