package app.core.ui.activity;

import android.widget.CompoundButton;

import com.renlenix.model.Login.AuthorizedUserData;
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
        AuthorizedUserData user = HttpClient.getInstance().authorizedUserData;
        if (checked && user == null) {
            // A visitor has no reference to store: the switch stays off and login opens.
            button.setChecked(false);
            activity.handleMissingUser();
        } else if (checked)
            activity.storage.setFingerprintReference(user.getReferenceGuid().toString());
        else
            activity.storage.clearFingerprintReference();
    }
}
