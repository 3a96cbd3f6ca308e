package app.core.ui.activity;

import android.widget.CompoundButton;

import com.renlenix.ui.activity.SettingsActivity;

import app.core.network.HttpClient;

/**
 * Settings' fingerprint switch: on stores the signed-in user's reference GUID as the one whose
 * fingerprint signs in, off drops it.
 */
public class FingerprintSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public FingerprintSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked)
            activity.storage.setFingerprintReference(HttpClient.getInstance().authorizedUserData.getReferenceGuid().toString());
        else
            activity.storage.clearFingerprintReference();
    }
}
