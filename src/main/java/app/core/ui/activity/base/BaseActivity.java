package app.core.ui.activity.base;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Telephony;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.renlenix.ui.activity.LoginActivity;
import com.renlenix.ui.activity.MainActivity;

import app.core.OtpSmsReceiver;
import app.core.network.HttpClient;
import app.core.util.storage.UserStorage;
import common.helper.ApiHelper;

import gov.citc.sa.R;

/**
 * Base of every screen: the app's language, the stored settings, the loading and message dialogs,
 * the network check and the step flipper that the wizard screens share.
 */
public class BaseActivity extends AppCompatActivity {

    /** The app's stored settings and user (one preferences file). */
    public UserStorage storage;

    public ProgressDialog progressDialog;
    public ViewFlipper stepsFlipper;
    public int stepsCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        storage = UserStorage.from(this);
        HttpClient.getInstance().applyLanguage(this);
        super.onCreate(savedInstanceState);
    }

    // ----- loading -----

    public void showLoading() {
        showProgressMessage(getString(R.string.loading));
    }

    public void showProgress() {
        showLoading();
    }

    public void showProgress(String message) {
        showProgressMessage(message);
    }

    public void showProgressMessage(String message) {
        if (isFinishing())
            return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public void hideProgress() {
        hideLoading();
    }

    // ----- messages -----

    public void showMessage(String message) {
        showDialog(getString(R.string.message_title), message);
    }

    public void showError(String message) {
        showDialog(getString(R.string.error_title), message);
    }

    public void showWarning(String message) {
        showDialog(getString(R.string.warning_title), message);
    }

    public void showDialog(String title, String message) {
        if (isFinishing())
            return;
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.ok, null).show();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // ----- network -----

    /** Offline, it says so and the caller sends nothing. */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (!connected)
            showError(getString(R.string.no_internet));
        return connected;
    }

    public boolean isConnected() {
        return isNetworkAvailable();
    }

    public boolean isOnline() {
        return isNetworkAvailable();
    }

    // ----- screen -----

    public DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    /** Back on a root screen leaves the app. */
    public void handleRootBack() {
        finishAffinity();
    }

    /** The screen needs a signed-in user; without one, login opens instead. */
    public void handleMissingUser() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /** A stored session skips login: the main screen opens over it. */
    public void onSessionActive() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /** The stored language is applied in onCreate; this also keeps the launch screen full screen. */
    public void loadSettings() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** SMS codes reach the listener while the screen lives; the caller unregisters in onDestroy. */
    public void registerSmsReceiver(BroadcastReceiver receiver, Object listener) {
        if (receiver instanceof OtpSmsReceiver)
            ((OtpSmsReceiver) receiver).listener = listener;
        registerReceiver(receiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION), Context.RECEIVER_EXPORTED);
    }

    // ----- steps -----

    public void setupSteps(ViewFlipper flipper, int count) {
        stepsFlipper = flipper;
        stepsCount = count;
        showStep(0);
    }

    public void showStep(int stepNo) {
        if (stepNo < 0 || stepNo >= stepsCount)
            return;
        stepsFlipper.setDisplayedChild(stepNo);
        View back = findViewById(R.id.btn_step_back);
        if (back != null)
            back.setVisibility(View.VISIBLE);
    }

    // ----- complaints -----

    /** Lays the screen (its header first) out in the direction of the session's language. */
    public void setupActionBar() {
        ApiHelper.attach(this);
    }

    /** No shown field of the form carries an error. */
    public boolean isFormValid() {
        return !hasFieldError(findViewById(android.R.id.content));
    }

    public static boolean hasFieldError(View view) {
        if (view == null || !view.isShown())
            return false;
        if (view instanceof TextInputLayout) {
            CharSequence error = ((TextInputLayout) view).getError();
            if (error != null && error.length() > 0)
                return true;
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (hasFieldError(((ViewGroup) view).getChildAt(i)))
                    return true;
        return false;
    }

    /** Back to the screen under this one, the work done. */
    public void navigateBack() {
        finish();
    }
}
