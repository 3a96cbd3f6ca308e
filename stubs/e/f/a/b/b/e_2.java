/*
 * STAND-IN for Play services' GoogleApiAvailability under the obfuscated name the code calls, a
 * device service: here Play services always count as present (status 0).
 */
package e.f.a.b.b;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class e_2 {

    public static final Object c = new Object();
    public static final e_2 d_5 = new e_2();

    /** Whether Play services can be used: 0 when they can. */
    public int b(Context context) {
        return 0;
    }

    /** Whether the user can fix the status himself. */
    public boolean e(int status) {
        return false;
    }

    /** The dialog that leads the user to fix the status. */
    public Dialog d(Context context, int status, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        return new AlertDialog.Builder(context).setMessage("Google Play services: " + status)
                .setOnCancelListener(cancelListener).create();
    }
}
