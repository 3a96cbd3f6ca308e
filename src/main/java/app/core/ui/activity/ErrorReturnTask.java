/*
 * Runs when the sign-in fails: it opens the error screen with the sign-in failure text, then
 * closes the national access screen.
 */
package app.core.ui.activity;

import android.content.Intent;

import com.renlenix.ui.activity.ErrorActivity;
import com.renlenix.ui.activity.NafazActivity;

import gov.citc.sa.R;

/**
 * Leaves a failed national access sign-in for the error screen.
 */
public class ErrorReturnTask implements Runnable {

    public final NafazActivity activity;

    public ErrorReturnTask(NafazActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, ErrorActivity.class);
        intent.putExtra("error", activity.getString(R.string.nafaz_exception));
        activity.startActivity(intent);
        // The error screen is started first, then this screen closes, so the error screen takes
        // its place.
        activity.closeActivity();
    }
}
