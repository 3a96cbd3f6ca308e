/*
 * Drives a two-page account-recovery flow. On the first page the user picks an ID type and enters
 * an ID number and another mobile number, which are posted to the retrieve endpoint. On the second
 * page a one-time code is entered by hand, filled from an incoming SMS, or resent, and is then
 * posted to a mobile or an email verification endpoint. Replies come back through callbacks held
 * by the shared RetrieveAccountService and OtpService instances, which have this activity set as
 * their listener. The page shown by the ViewFlipper and the emailOtpMode flag together decide what
 * Back, Next, resend and verification do.
 */
package com.renlenix.ui.activity;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.renlenix.model.BaseServerResponse;
import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.Lookups.LookupData;
import com.renlenix.model.Otp.SendOtpRequest;
import com.renlenix.model.RetrieveAccount.AccountRetrieveRequest;
import com.renlenix.model.RetrieveAccount.AccountRetrviveResponse;
import com.renlenix.model.RetrieveAccount.VerifiyAnotherMobileOtpRequest;
import com.renlenix.model.RetrieveAccount.VerifiyAnotherMobileOtpResponse;
import com.renlenix.ui.controls.PinView;
import com.renlenix.ui.controls.SpinnerPicker;
import com.renlenix.ui.controls.TextViewNormal;
import com.google.android.material.textfield.TextInputLayout;

import common.helper.ApiHelper;

import app.core.SmsCodeListener;
import app.core.OtpSmsReceiver;
import app.core.network.HttpClient;
import app.core.service.RetrieveAccountService;
import app.core.service.otp.OtpService;
import app.core.ui.activity.IdTypeSpinnerListener;
import app.core.ui.activity.HideKeyboardTouchListener;
import app.core.ui.activity.base.BaseStepsActivity;
import app.core.util.DelayedEnableTask;
import app.core.util.KeyboardHelper;
import app.core.util.OtpTimer;
import app.core.util.Validator;

import gov.citc.sa.R;

/**
 * Implements the service listener interfaces so the shared service singletons can report to it,
 * plus its own click, pin-complete and SMS-code callbacks.
 */
public class RetrieveAccountActivity extends BaseStepsActivity implements RetrieveAccountService.Listener,
        OtpService.Listener, OtpService.EmailListener, View.OnClickListener,
        PinView.CompleteListener, SmsCodeListener {

    public ViewFlipper viewFlipper;
    public LinearLayout mainLayout;
    public TextInputLayout idTypeLayout;
    public SpinnerPicker idTypeSpinner;
    public TextInputLayout idNumberLayout;
    public TextInputLayout mobileLayout;
    public PinView pinView;
    public Button resendOtpButton;
    public TextViewNormal otpTimer;
    public OtpTimer resendTimer;
    public TextView pinLabel;
    /**
     * Resend and verify read the reference GUID from this field, so it must be set by a successful
     * first step before page 1 is used; it is null until then.
     */
    public AccountRetrviveResponse retrieveResponse = null;
    public VerifiyAnotherMobileOtpResponse verifyOtpResponse = null;
    public AuthorizedUserData authorizedUser = null;

    /**
     * When true, resend goes to the email OTP endpoint and verification to the email-verify
     * endpoint; Back on the code page clears it and returns to mobile mode instead of leaving the
     * page.
     */
    public boolean emailOtpMode = false;
    /**
     * Registered in onCreate with this activity as its code listener, and unregistered in
     * onDestroy.
     */
    public final BroadcastReceiver otpReceiver = new OtpSmsReceiver();
    /**
     * Starts true and is cleared by the first auto-filled code or by a completed pin, so later SMS
     * codes don't overwrite what is on screen.
     */
    public boolean autoFillPending = true;

    /**
     * Called by the PinView once its digits are entered; it verifies straight away if the pin
     * passes the completeness check.
     */
    @Override
    public void onComplete() {
        // Cleared before verifying so that an SMS arriving late can't replace the pin being sent.
        autoFillPending = false;
        if(Validator.isPinComplete(pinView))
            verifyAnotherMobileOtp();
    }


    @Override
    public void onBackPressed() {
        // Page 0 is the ID form and page 1 is the code entry.
        int pageNumber = viewFlipper.getDisplayedChild();

        // On page 1 in email mode, Back only switches back to mobile mode: the label is reset, the
        // pin is cleared and the page stays.
        if (pageNumber == 1 && emailOtpMode){
            pinLabel.setText(getText(R.string.pincode_enter));
            pinView.clearPin();
            emailOtpMode = false;
        } else if(pageNumber == 1 && !emailOtpMode) {
            // On page 1 in mobile mode, Back steps down to page 0.
            showStep(--pageNumber);
        }
        else {
            // On page 0 the default Back handling runs and the activity is closed.
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Each click disables its view and re-enables it after 1000 ms through DelayedEnableTask,
        // so a double tap can't queue two requests.
        KeyboardHelper.hideKeyboard(this);
        v.setEnabled(false);
        v.postDelayed(new DelayedEnableTask(v), 1000);
        SendOtpRequest sendOtpRequest;
        switch (v.getId()) {
            case R.id.btn_step_back:
                onBackPressed();
                int pageNumber = viewFlipper.getDisplayedChild();
                pinLabel.setText(getText(R.string.pincode_enter));
                break;

            case R.id.btn_step_next:
                switch (viewFlipper.getDisplayedChild()){
                    case 0:
                        LookupData selectedIDItem = (LookupData) idTypeSpinner.getSelectedItem();
                        boolean isValidIDType = Validator.isSpinnerValid(idTypeLayout, idTypeSpinner, R.string.id_type);
                        // The required-field message names the field by ID type: item ID 5 gives
                        // the border-number label, 3 gives the passport-number label, and any
                        // other value or no selection gives the plain ID-number label.
                        boolean isValidID = Validator.validateRequired(idNumberLayout, selectedIDItem != null ? getString((int) selectedIDItem.getItemID() == 5 ? R.string.id_border_number : (int) selectedIDItem.getItemID() == 3 ? R.string.id_passport_number : R.string.id_number) : getString(R.string.id_number));
                        boolean isValid = isValidID && isValidIDType;
                        // All three validators run before their results are combined, so every
                        // invalid field shows its own error at once.
                        boolean isValidMobile = Validator.isValidMobile(mobileLayout) && isValid;

                        if (isValidMobile) {
                            KeyboardHelper.hideKeyboard(this);
                            // With no network, no request is sent and the loading indicator is not
                            // shown.
                            if (isNetworkAvailable()) {
                                showLoading();
                                AccountRetrieveRequest retrieveVO = new AccountRetrieveRequest();
                                retrieveVO.setIDType((int) ((LookupData) idTypeSpinner.getSelectedItem()).getItemID());
                                retrieveVO.setUserId(idNumberLayout.getEditText().getText().toString().trim());
                                retrieveVO.setAnotherMobileNumber(mobileLayout.getEditText().getText().toString().trim());
                                RetrieveAccountService service = RetrieveAccountService.instance;
                                String url = ApiHelper.buildUrl("/RetrieveAccount/Retrieve");
                                // The reply goes to retrieveCallback on the shared service
                                // instance, whose listener was set to this activity in onCreate.
                                HttpClient.getService().retrieveAccount(url, retrieveVO).enqueue(service.retrieveCallback);
                            }
                        }
                        break;
                    case 1:
                        // On the code page, Next reports an error if the pin is incomplete and
                        // otherwise sends it for verification.
                        if (!Validator.isPinComplete(pinView))
                            showError(getString(R.string.validation_insert_otp));
                        else verifyAnotherMobileOtp();
                        break;
                }
                break;
            case R.id.btnOtpViewResendOtp:
                // In email mode the resend sends only the reference GUID to the email OTP
                // endpoint; in mobile mode OtpService.sendOtp also gets the typed mobile number.
                if(emailOtpMode){
                    if (isNetworkAvailable()) {
                        sendOtpRequest = new SendOtpRequest();
                        sendOtpRequest.setReferenceGuid(retrieveResponse.getReferenceGuid());
                        OtpService otpService = OtpService.instance;
                        // The singleton's listener is reassigned on every resend so that its reply
                        // reaches this activity.
                        otpService.emailListener = this;
                        String url = ApiHelper.buildUrl("/Otp/SendEmailOtp");
                        HttpClient.getService().sendEmailOtp(url, sendOtpRequest).enqueue(otpService.emailOtpCallback);
                        // The old pin is cleared and the countdown restarted; the OtpTimer was
                        // built with the resend button.
                        pinView.clearPin();
                        resendTimer.start();
                    }
                }
                else {
                    if (isNetworkAvailable()) {
                        sendOtpRequest = new SendOtpRequest();
                        sendOtpRequest.setReferenceGuid(retrieveResponse.getReferenceGuid());
                        sendOtpRequest.setMobileNo(mobileLayout.getEditText().getText().toString().trim());
                        OtpService otpService = OtpService.instance;
                        otpService.listener = this;
                        otpService.sendOtp(sendOtpRequest);
                        pinView.clearPin();
                        resendTimer.start();
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_account);
        // Set before any request can be queued, since retrieve and verify replies are delivered
        // through this shared instance.
        RetrieveAccountService.instance.listener = this;

        viewFlipper = findViewById(R.id.view_flipper);

        // Two steps: the ID form and the code entry.
        setupSteps(viewFlipper, 2);
        mainLayout = findViewById(R.id.layout_retreive_main);
        idTypeLayout = findViewById(R.id.idTypeLayout);
        idTypeSpinner = findViewById(R.id.idTypeSpinnerPicker);
        idNumberLayout = findViewById(R.id.idNumberLayout);
        idTypeSpinner.requestFocus();


        mobileLayout = findViewById(R.id.txtMobileNumber);
        pinLabel = findViewById(R.id.pinview_label);
        resendOtpButton = findViewById(R.id.btnOtpViewResendOtp);
        resendOtpButton.setOnClickListener(this);

        pinView = findViewById(R.id.pinview);
        pinView.completeListener = this;

        otpTimer = findViewById(R.id.otp_timer);
        resendTimer = new OtpTimer(this, otpTimer, resendOtpButton);

        ImageView next = findViewById(R.id.btn_step_next);

        ApiHelper.setupIdTypeSpinner(this, idTypeSpinner, new IdTypeSpinnerListener(this));

        mainLayout.setOnTouchListener(new HideKeyboardTouchListener(this));

        initScreen();



        // Registered last, after pinView is bound, because onPinCodeReceived writes into it.
        registerSmsReceiver(otpReceiver, this);
    }

    /**
     * Every reply reported through the listener hides the loader and shows the server message,
     * whatever its status.
     */
    @Override
    public void onResponse(BaseServerResponse resObj) {
        hideLoading();
        resObj.getStatus();
        String response_message = resObj.getMessage();
        try {
            hideLoading();
            showMessage(response_message);
        } catch (Exception e) {
        }
    }

    /**
     * Builds one request from the reference GUID, the trimmed mobile number and the pin as an
     * integer, then posts it to the email or the mobile verification endpoint depending on
     * emailOtpMode; each endpoint has its own callback on the shared service.
     */
    public void verifyAnotherMobileOtp(){
        if (isNetworkAvailable()) {
            KeyboardHelper.hideKeyboard(this);
            showLoading();
            VerifiyAnotherMobileOtpRequest otpRequest = new VerifiyAnotherMobileOtpRequest();
            otpRequest.setReferenceGuid(retrieveResponse.getReferenceGuid());
            otpRequest.setAnotherMobileNumber(mobileLayout.getEditText().getText().toString().trim());
            otpRequest.setOtp(pinView.getIntegerCode());
            RetrieveAccountService service = RetrieveAccountService.instance;
            if(emailOtpMode) {
                String url = ApiHelper.buildUrl("/RetrieveAccount/VerifiyAccountEmailOtp");
                HttpClient.getService().verifyAccountEmailOtp(url, otpRequest).enqueue(service.verifyEmailOtpCallback);
            } else {
                String url = ApiHelper.buildUrl("/RetrieveAccount/VerifiyAnotherMobileOtp");
                HttpClient.getService().verifyAnotherMobileOtp(url, otpRequest).enqueue(service.verifyMobileOtpCallback);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that isn't registered;
        // it is caught and logged so that destruction still completes.
        try {
            if (otpReceiver != null)
                unregisterReceiver(otpReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPinCodeReceived(String pinCode) {
        // Only the first received code is filled in, and only on the OTP page
        if(viewFlipper.getDisplayedChild() == 1 && autoFillPending) {
            autoFillPending = false;
            pinView.setPinCode(pinCode);
        }
    }
}
