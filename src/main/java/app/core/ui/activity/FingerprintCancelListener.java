package app.core.ui.activity;

import android.view.View;

import com.renlenix.ui.activity.LoginActivity;

/**
 * The fingerprint popup's cancel button: stops the scan and closes the popup.
 */
public class FingerprintCancelListener implements View.OnClickListener {

    public final LoginActivity activity;

    public FingerprintCancelListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.fingerprintHelper.cancellationSignal != null)
            activity.fingerprintHelper.cancellationSignal.cancel();
        activity.fingerprintDialog.dismiss();
    }
}
