/*
 * Runs a two-page login flow. Page 0 takes an ID number and sends a login request through the
 * shared AuthService. Page 1 collects the one-time code, either typed into the PinView or filled
 * from an incoming SMS, and posts it for verification. The activity registers itself as
 * AuthService's listener, so login and OTP results come back through its callbacks; successful
 * results, including fingerprint ones, end in handleAuthResponse, which saves the user and opens
 * MainActivity after a short delay. loginResponse carries the reference GUID from the latest
 * successful login and must be set before verifyOtp runs.
 */
package com.renlenix.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.Login.LoginRequest;
import com.renlenix.model.Login.LoginResponse;
import com.renlenix.model.RegistrationModel.VerifyOTPRequest;
import com.renlenix.model.ServerResponse;
import com.renlenix.ui.controls.PinView;
import com.renlenix.ui.controls.TextViewNormal;
import com.google.android.material.textfield.TextInputLayout;

import common.helper.ApiHelper;

import app.core.OtpListener;
import app.core.OtpSmsReceiver;
import app.core.network.ApiClient;
import app.core.service.AuthService;
import app.core.ui.activity.FingerprintCancelListener;
import app.core.ui.activity.HideKeyboardTouchListener;
import app.core.ui.activity.base.BaseFlipperActivity;
import app.core.util.DelayedEnableTask;
import app.core.util.FingerprintHelper;
import app.core.util.KeyboardHelper;
import app.core.util.OtpTimer;
import app.core.network.HttpClient;
import app.core.util.Validator;
import app.core.util.storage.UserStorage;

import gov.citc.sa.R;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;

/**
 * Implements four listener interfaces, so the auth service, the PIN control, the SMS receiver and
 * the fingerprint helper all call back into this one instance.
 */
public class LoginActivity extends BaseFlipperActivity implements AuthService.AuthResultListener, PinView.CompleteListener, OtpListener, FingerprintHelper.Listener {

    /**
     * A reference to this instance, used as the Context for Intents built inside the delayed
     * lambda in handleAuthResponse and in the national-access branch of onClick.
     */
    public LoginActivity activity = this;
    /**
     * Set by onLoginResponse on success. verifyOtp reads its reference GUID, so it stays null
     * until a login request has succeeded.
     */
    public LoginResponse loginResponse = null;

    public ViewFlipper vfLogin;
    public LinearLayout layoutLoginMain;
    public LinearLayout layoutLoginFingerprint;
    public TextInputLayout inputLayoutIdNumber;
    public EditText ETIdNumber;
    public Button btnResendOtp;
    public TextView TVResendOtp;
    public TextView TVNote;
    public PinView pinView;

    /**
     * Created only when fingerprint authentication has started; it is shown as non-cancelable.
     */
    public Dialog fingerprintDialog;

    /**
     * Drives the countdown label and the resend button and text. Each restart cancels a running
     * timer before calling start again.
     */
    public OtpTimer otpCountdown;
    public TextViewNormal otpTimer;
    /**
     * Stays true until the user completes the PIN or an SMS OTP fills it. After that, later SMS
     * codes are ignored until a new code is sent (onLoginResponse sets it again).
     */
    public boolean pinPending = true;

    /**
     * Built with this activity as its listener. Its keyStore, cipher and cancellationSignal fields
     * are filled in by the fingerprint branch of onClick.
     */
    public FingerprintHelper fingerprintHelper;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When HttpClient reports an active session, onSessionActive is called before the layout
        // is even set.
        if (HttpClient.getInstance().isSessionActive())
            onSessionActive();

        setContentView(R.layout.activity_login);

        // Keeps the soft keyboard hidden when the window opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        vfLogin = findViewById(R.id.vf_login);
        // Page 0 of this flipper is the ID entry and page 1 is the OTP entry; showPage(1),
        // onBackPressed and onOtpReceived all depend on these indexes.
        setupFlipper(vfLogin, 2);

        layoutLoginMain = findViewById(R.id.layout_login_main);
        layoutLoginFingerprint = findViewById(R.id.layout_login_fingerprint);
        ImageView imgLoginFingerprint = findViewById(R.id.img_login_fingerprint);
        Button btnLogin = findViewById(R.id.btnLogin);
        Button btnRegister = findViewById(R.id.btn_register);
        ETIdNumber = findViewById(R.id.ET_login_id_number);
        Button btnRetrieveAccount = findViewById(R.id.btn_retrieve_account);

        fingerprintHelper = new FingerprintHelper(this, this);

        // The fingerprint option is offered only when the device supports it and a fingerprint
        // reference was stored earlier; otherwise the layout is set to GONE.
        if(FingerprintHelper.isAvailable(this) && storage.getFingerprintReference() != null)
            layoutLoginFingerprint.setVisibility(View.VISIBLE);
        else
            layoutLoginFingerprint.setVisibility(View.GONE);

        TVNote = findViewById(R.id.TV_login_note);

        // Builds the note from a red title, two spaces, and then the body at the small_text size;
        // append keeps the spans of each piece.
        SpannableString noteTitle = new SpannableString(getString(R.string.login_note_title));
        noteTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red_dark)), 0, noteTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TVNote.setText(noteTitle);
        TVNote.append("  ");

        SpannableString noteText = new SpannableString(getString(R.string.login_note));
        noteText.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text)), 0, noteText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        TVNote.append(noteText);

        btnResendOtp = findViewById(R.id.btnOtpViewResendOtp);
        TVResendOtp = findViewById(R.id.TV_OtpViewResendOtp);
        pinView = findViewById(R.id.pinview);
        // A completed PIN calls onComplete below.
        pinView.completeListener = this;
        inputLayoutIdNumber = findViewById(R.id.input_layout_login_id_number);
        Button buttonSkip = findViewById(R.id.btn_skip);

        // Only one listener is held by the shared AuthService; onDestroy clears it only if it
        // still points to this instance.
        AuthService.instance.listener = this;

        otpTimer = findViewById(R.id.otp_timer);
        // OtpTimer receives the label and both resend controls so it can update them as it counts
        // down.
        otpCountdown = new OtpTimer(this, otpTimer, btnResendOtp, TVResendOtp);

        layoutLoginMain.setOnTouchListener(new HideKeyboardTouchListener(this));

        // The receiver reports codes to onOtpReceived and is unregistered in onDestroy.
        registerSmsReceiver(receiver, this);

        ApiHelper.attach(this);
    }

    /**
     * On success, hides the loader, shows the server message, saves the authorized user through
     * UserStorage, and starts MainActivity after 1000 ms; on failure, shows the message as an
     * error. Exceptions from the first hideLoading and showMessage pair are swallowed so that the
     * user is still saved. hideLoading runs again at the end on both paths.
     */
    public final void handleAuthResponse(ServerResponse<AuthorizedUserData> serverResponse) {
        if (serverResponse.getStatus()) {
            String message = serverResponse.getMessage();
            try {
                hideLoading();
                showMessage(message);
            } catch (Exception ignored) {
            }

            AuthorizedUserData userData = serverResponse.getData();
            UserStorage.from(this).saveUser(userData);

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                Intent intent = new Intent(activity, MainActivity.class);
                startActivity(intent);
            }, 1000);
        } else {
            showError(serverResponse.getMessage());
        }
        hideLoading();
    }

    /**
     * Does nothing without a network. Otherwise it parses the entered PIN as an int (for example
     * "4821" is sent as 4821), pairs it with the reference GUID of the last login response, and
     * posts it. The reply is handled by AuthService's verifyOtpCallback.
     */
    public void verifyOtp() {
        if(isNetworkAvailable()){
            showLoading();

            String OTPCode = pinView.getPinCode();

            VerifyOTPRequest verifyOTPRequest = new VerifyOTPRequest();
            verifyOTPRequest.setCode(Integer.parseInt(OTPCode));
            verifyOTPRequest.setReferenceGuid(loginResponse.getReferenceGuid());

            String url = ApiHelper.buildUrl("/Users/VerfiyLoginOTP");
            ApiClient.getService().verifyLoginOtp(url, verifyOTPRequest).enqueue(AuthService.instance.verifyOtpCallback);
        }
    }

    /**
     * Handles both the first login and every resend. Either way it moves to the OTP page, clears
     * the PIN for the new code (which an SMS may fill again) and restarts the countdown.
     */
    @Override
    public void onLoginResponse(ServerResponse<LoginResponse> serverResponse) {
        // The loader is hidden before branching, so both the success and the error path clear it.
        hideLoading();
        if (serverResponse.getStatus()) {
            loginResponse = serverResponse.getData();

            // Moves to the OTP page. The PIN is cleared and pinPending is reset so that typing or
            // the next SMS can supply the new code.
            showPage(1);

            pinView.clearPin();
            pinPending = true;
            // restart the OTP countdown
            if (otpCountdown.running) {
                // The previous countdown is cancelled before start, so only the new one runs.
                otpCountdown.timer.cancel();
                otpCountdown.running = false;
            }
            otpCountdown.start();
        } else {
            showError(serverResponse.getMessage());
        }
    }

    /**
     * Called by PinView when the last digit is entered. pinPending is cleared first so that a
     * later SMS cannot overwrite the typed code. Verification runs only if Validator reports the
     * PIN as complete.
     */
    @Override
    public void onComplete() {
        pinPending = false;
        if(Validator.isPinComplete(pinView))
            verifyOtp();
    }

    /**
     * On success, compares the user's reference GUID with the stored fingerprint reference and
     * removes the stored fingerprint key preference if they differ. The response then goes to
     * handleAuthResponse in every case.
     */
    @Override
    public void onUserAuthorized(ServerResponse<AuthorizedUserData> serverResponse) {
        if(serverResponse.getStatus()){
            AuthorizedUserData userData = serverResponse.getData();
            if(storage.getFingerprintReference() != null)
                if(!userData.getReferenceGuid().toString().equals(storage.getFingerprintReference()))
                    storage.preferences.edit().remove("com.renlenix.sa.app.FINGERPRINT_KEY").apply();
        }
        handleAuthResponse(serverResponse);
    }

    /**
     * Click handler for the layout's controls, routed by view ID. Every click hides the keyboard
     * and disables the tapped view, and DelayedEnableTask re-enables it 1000 ms later, so repeated
     * taps within that second are ignored.
     */
    public void onClick(final View view) {
        KeyboardHelper.hideKeyboard(this);
        view.setEnabled(false);
        view.postDelayed(new DelayedEnableTask(view), 1000);
        switch (view.getId()) {
            case R.id.btnLogin:
                // Returns early when the ID field fails validation; the delayed task posted above
                // still re-enables the button.
                if (!Validator.validateRequired(inputLayoutIdNumber, getString(R.string.id_number)))
                    return;

                if (isNetworkAvailable()) {
                    showLoading();

                    LoginRequest loginRequest = new LoginRequest();
                    loginRequest.setUsername(ETIdNumber.getText().toString());

                    AuthService.instance.login(loginRequest);
                }
                break;
            // Resend sends the same login request again, so the server reply comes back through
            // onLoginResponse just like a first login. The countdown restart and PIN clear below
            // run immediately, even when there is no network.
            case R.id.btnOtpViewResendOtp:
                if(isNetworkAvailable()){
                    showLoading();

                    LoginRequest loginRequest = new LoginRequest();
                    loginRequest.setUsername(ETIdNumber.getText().toString());

                    AuthService.instance.login(loginRequest);
                }
                // restart the OTP countdown
                if (otpCountdown.running) {
                    otpCountdown.timer.cancel();
                    otpCountdown.running = false;
                }
                otpCountdown.start();
                pinView.clearPin();
                break;
            case R.id.btn_register:
                startActivity(new Intent(this, Registration2Activity.class));
                break;
            case R.id.btn_retrieve_account:
            case R.id.btn_otp_retrieve_account:
                startActivity(new Intent(this, RetrieveAccountActivity.class));
                break;
            // Opens MainActivity without logging in and finishes this screen, so pressing back
            // does not return to it.
            case R.id.btn_skip:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            // Generates a new AndroidKeyStore AES key under a fixed alias and then asks the helper
            // for a cipher. Only if initCipher succeeds is the sensor asked to authenticate with
            // that cipher, with the helper as the callback, and the dialog shown.
            case R.id.img_login_fingerprint: {
                FingerprintHelper helper = fingerprintHelper;
                try {
                    helper.keyStore = KeyStore.getInstance("AndroidKeyStore");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                KeyGenerator keyGenerator;
                try {
                    keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                    // Missing AES support in the keystore provider is rethrown as a
                    // RuntimeException, which ends the app.
                    throw new RuntimeException("Failed to get KeyGenerator instance", e);
                }
                try {
                    helper.keyStore.load(null);
                    // The AES/CBC/PKCS7 key encrypts and decrypts, and needs user authentication
                    // before use. A key is generated on every tap under the same alias.
                    keyGenerator.init(new KeyGenParameterSpec.Builder("CITC_KEY", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("CBC")
                            .setUserAuthenticationRequired(true).setEncryptionPaddings("PKCS7Padding").build());
                    keyGenerator.generateKey();
                } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException | IOException e) {
                    throw new RuntimeException(e);
                }
                boolean authStarted = false;
                if (helper.initCipher()) {
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(helper.cipher);
                    helper.cancellationSignal = new CancellationSignal();
                    if (ContextCompat.checkSelfPermission(helper.context, "android.permission.USE_FINGERPRINT") == PackageManager.PERMISSION_GRANTED) {
                        // Flags 0 and a null handler, so the helper's callbacks are delivered on
                        // the main thread.
                        helper.fingerprintManager.authenticate(cryptoObject, helper.cancellationSignal, 0, helper, null);
                    }
                    authStarted = true;
                }
                if(authStarted){
                    // The dialog has no title bar and a transparent background, and it cannot be
                    // closed by touching outside it or pressing back; its cancel button is wired
                    // to FingerprintCancelListener.
                    fingerprintDialog = new Dialog(this);
                    fingerprintDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    fingerprintDialog.setContentView(R.layout.popup_fingerprint);
                    fingerprintDialog.setCanceledOnTouchOutside(false);
                    fingerprintDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams lp = fingerprintDialog.getWindow().getAttributes();
                    DisplayMetrics displaymetrics = getDisplayMetrics();
                    // Sets the width to the screen width minus 50 pixels; for example, a 1080 px
                    // screen gives 1030.
                    lp.width = displaymetrics.widthPixels-50;
                    Button btn_cancel_popup_fingerprint = fingerprintDialog.findViewById(R.id.btn_popup_fingerprint_cancel);
                    btn_cancel_popup_fingerprint .setOnClickListener(new FingerprintCancelListener(this));

                    fingerprintDialog.setCancelable(false);
                    fingerprintDialog.show();
                }
                break;
            }
            // The manual verify button shows an error instead of calling verifyOtp while the PIN
            // is incomplete.
            case R.id.btn_otp_validation:
                if(!Validator.isPinComplete(pinView)){
                    showError(getString(R.string.validation_insert_otp));
                }else {
                    verifyOtp();
                }
                break;
            case R.id.btn_login_national_access:
                if(isNetworkAvailable()) {
                    Intent nafazIntent = new Intent(activity, NafazActivity.class);
                    startActivity(nafazIntent);
                }
                break;
            // After toggling the language, the activity finishes and starts again with its
            // original Intent, so the layout is inflated anew.
            case R.id.TV_login_change_lang:
                KeyboardHelper.toggleLanguage(this);
                Intent intent = getIntent();
                finish();
                startActivity(intent);
                break;
            // The last case has no break and simply delegates to onBackPressed.
            case R.id.btn_step_back:
                onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // On the OTP page, back returns to the ID page; on any other page, handleRootBack decides
        // what happens.
        switch (vfLogin.getDisplayedChild()){
            case 1:
                vfLogin.setDisplayedChild(0);
                break;
            default:
                handleRootBack();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer login screen keeps the listener.
        if (AuthService.instance.listener == this)
            AuthService.instance.listener = null;
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the exception is caught and logged so destruction completes.
        try{
            if(receiver != null)
                this.unregisterReceiver(receiver);

        } catch(IllegalArgumentException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * One SMS receiver for the activity's lifetime. Being final means onCreate and onDestroy use
     * the same object.
     */
    public final BroadcastReceiver receiver = new OtpSmsReceiver();

    @Override
    public void onOtpReceived(String otp) {
        // An SMS code is applied only on the OTP page and only once per code sent. The flag is
        // cleared before filling the PIN so that a second SMS for the same code is ignored.
        if(vfLogin.getDisplayedChild() == 1 && pinPending) {
            pinPending = false;
            pinView.setPinCode(otp);
        }
    }

    /**
     * Fingerprint results share the success and error handling of OTP login but skip the
     * fingerprint reference check done in onUserAuthorized.
     */
    @Override
    public void onFingerprintResult(ServerResponse<AuthorizedUserData> serverResponse) {
        handleAuthResponse(serverResponse);
    }
}
