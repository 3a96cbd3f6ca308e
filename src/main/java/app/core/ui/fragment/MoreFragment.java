/*
 * Builds the more page: the tab header plus the rows listed in ROWS, all handled by this
 * fragment's onClick. A click disables its row for a second, then opens a screen on top of the
 * main one. Language and logout instead start a new MainActivity or LoginActivity and finish the
 * current one. Logout first removes the stored user and the client's cached data.
 */
package app.core.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renlenix.ui.activity.ComplaintsTelecomLandingActivity;
import com.renlenix.ui.activity.ContactUsActivity;
import com.renlenix.ui.activity.FingureFacePrintActivity;
import com.renlenix.ui.activity.LoginActivity;
import com.renlenix.ui.activity.MainActivity;
import com.renlenix.ui.activity.SettingsActivity;
import com.renlenix.ui.activity.UpdateProfileActivity;

import app.core.network.HttpClient;
import app.core.util.DelayedEnableTask;
import app.core.util.KeyboardHelper;
import app.core.util.storage.UserStorage;

import gov.citc.sa.R;

/**
 * The more page: profile, telecom complaints, settings, the face/fingerprint save, contact us, the other language and logout.
 */
public class MoreFragment extends Fragment implements View.OnClickListener {

    /**
     * Every ID here must exist in fragment_more, because onCreateView sets a listener on each with
     * no null check; onClick's switch has a case for all seven.
     */
    public static final int[] ROWS = {R.id.TV_more_profile, R.id.TV_more_complaints, R.id.TV_more_settings, R.id.TV_more_faceprint, R.id.TV_more_contactus,
            R.id.TV_more_language, R.id.TV_more_logout};

    public TabHeader header;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_more, container, false);
        header = new TabHeader(this, root, R.string.tab_more);
        for (int row : ROWS)
            root.findViewById(row).setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View view) {
        // Double-tap guard: the row stays disabled until DelayedEnableTask enables it again 1000
        // ms later, so a quick second tap can't start the same screen twice.
        view.setEnabled(false);
        view.postDelayed(new DelayedEnableTask(view), 1000);
        // The cast assumes MainActivity hosts this page; language and logout finish it, and logout
        // reads its storage.
        MainActivity activity = (MainActivity) getActivity();
        switch (view.getId()) {
            case R.id.TV_more_profile:
                startActivity(new Intent(activity, UpdateProfileActivity.class));
                break;
            case R.id.TV_more_complaints:
                startActivity(new Intent(activity, ComplaintsTelecomLandingActivity.class));
                break;
            case R.id.TV_more_settings:
                startActivity(new Intent(activity, SettingsActivity.class));
                break;
            case R.id.TV_more_faceprint:
                startActivity(new Intent(activity, FingureFacePrintActivity.class));
                break;
            case R.id.TV_more_contactus:
                startActivity(new Intent(activity, ContactUsActivity.class));
                break;
            case R.id.TV_more_language:
                // The main screen is opened again so it comes up in the other language.
                KeyboardHelper.toggleLanguage(activity);
                startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
            case R.id.TV_more_logout:
                // commit() writes synchronously, so the user entry is gone before LoginActivity
                // starts. The HttpClient singleton's in-memory user data, complaints and numbers
                // are then dropped so nothing carries over to the next sign-in.
                activity.storage.preferences.edit().remove(UserStorage.USER).commit();
                HttpClient.getInstance().authorizedUserData = null;
                HttpClient.getInstance().cachedComplaints = null;
                HttpClient.getInstance().myNumbers = null;
                startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
        }
    }
}
