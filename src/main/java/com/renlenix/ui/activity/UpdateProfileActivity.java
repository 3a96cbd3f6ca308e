/*
 * Lets a signed-in user edit their mobile number and email over two steps, with the form prefilled
 * from the user held by HttpClient. On Next, the screen closes if nothing changed, posts to one
 * endpoint when only the email changed, or posts to another when the mobile changed; on the code
 * page the entered OTP is added to the same request object and sent again. Replies come back
 * through the shared UpdateProfileService callbacks with this activity as their listener, and
 * OtpService handles resends. updateRequest is created on the first page and read on the second,
 * so the OTP step and resend depend on the first page having run. The profile photo can be picked,
 * captured or removed through ImagePickerDialog, whose callbacks update personalImage.
 */
package com.renlenix.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.renlenix.model.BaseServerResponse;
import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.Otp.SendOtpRequest;
import com.renlenix.model.ServerResponse;
import com.renlenix.model.UpdateProfile.UpdateUserProfileRequest;
import com.renlenix.ui.controls.EditTextNormal;
import com.renlenix.ui.controls.PinView;
import com.renlenix.ui.controls.TextViewNormal;
import com.google.android.material.textfield.TextInputLayout;

import common.helper.ApiHelper;

import app.core.network.HttpClient;
import app.core.service.UpdateProfileService;
import app.core.service.otp.OtpService;
import app.core.ui.activity.HideKeyboardTouchListener;
import app.core.ui.activity.base.BaseStepsActivity;
import app.core.ui.dialog.ImagePickerDialog;
import app.core.util.DelayedEnableTask;
import app.core.util.KeyboardHelper;
import app.core.util.OtpTimer;
import app.core.util.Validator;
import app.core.util.storage.UserStorage;

import gov.citc.sa.R;

import java.io.File;

public class UpdateProfileActivity extends BaseStepsActivity implements
        UpdateProfileService.Listener, OtpService.Listener, View.OnClickListener,
        PinView.CompleteListener, ImagePickerDialog.Listener {

    public ViewFlipper viewFlipper;
    public LinearLayout mainLayout;
    public EditTextNormal fullNameField, idNumberField;
    public TextInputLayout mobileLayout, emailLayout;
    public ImageView nextButton, personalImage;
    public PinView pinView;
    public Button resendOtpButton;
    public TextViewNormal otpTimer;
    public OtpTimer resendTimer;
    public LinearLayout dotsLayout;
    public AuthorizedUserData authorizedUser;
    /**
     * Built on page 0 from the trimmed fields and reused on page 1 with the OTP added; null until
     * the first valid Next.
     */
    public UpdateUserProfileRequest updateRequest;

    /**
     * A completed pin acts like pressing Next, which on page 1 sends the verification request.
     */
    @Override
    public void onComplete() {
        nextButton.callOnClick();
    }

    @Override
    public void onImageSelected(File file) {
        KeyboardHelper.loadImage(personalImage, file);
    }

    @Override
    public void onImageCaptured(File file) {
        KeyboardHelper.loadImage(personalImage, file);
    }

    /**
     * Removing the photo shows the placeholder drawable.
     */
    @Override
    public void onImageRemoved(File file) {
        personalImage.setImageResource(R.drawable.profile_placeholder);
    }

    @Override
    public void onClick(View v) {
        KeyboardHelper.hideKeyboard(this);
        v.setEnabled(false);
        v.postDelayed(new DelayedEnableTask(v), 1000);
        SendOtpRequest sendOtpRequest;

        switch (v.getId()) {

            case R.id.btnOtpViewResendOtp:
                // The resend goes to the mobile number typed on page 0, not the stored one, so
                // updateRequest must already exist.
                if (isNetworkAvailable()) {
                    sendOtpRequest = new SendOtpRequest();
                    sendOtpRequest.setReferenceGuid(authorizedUser.getReferenceGuid());
                    sendOtpRequest.setMobileNo(updateRequest.getMobile());
                    OtpService otpService = OtpService.instance;
                    otpService.listener = this;
                    otpService.sendOtp(sendOtpRequest);
                    pinView.clearPin();
                    resendTimer.start();
                }
                break;
            case R.id.btn_step_back:
                onBackPressed();
                break;

            case R.id.btn_step_next:
                int pageNumber = viewFlipper.getDisplayedChild();
                switch (pageNumber) {
                    case 0:
                        boolean isMobileValid = Validator.validateRequired(mobileLayout, "ErrorMessage");
                        // isValidMobile is called first, so its error still shows when the
                        // required check has failed.
                        isMobileValid = Validator.isValidMobile(mobileLayout) && isMobileValid;

                        // The email is validated when the access level is 1 or the field isn't
                        // blank, and otherwise an empty email is accepted; for example, access
                        // level 2 with a blank email passes on the mobile checks alone.
                        boolean isValid = authorizedUser.getAccessLevel() == 1 || !emailLayout.getEditText().getText().toString().trim().isEmpty() ?
                                Validator.isValidEmail(emailLayout) && isMobileValid : isMobileValid;

                        if(isValid) {
                            updateRequest = new UpdateUserProfileRequest();
                            updateRequest.setMobile(mobileLayout.getEditText().getText().toString().trim());
                            updateRequest.setEmail(emailLayout.getEditText().getText().toString().trim());

                            // Both numbers go through formatMobile before comparison, so
                            // differently formatted copies of one number count as unchanged; the
                            // email is compared exactly, after trimming, with the stored one.
                            boolean isSameMobile = ApiHelper.formatMobile(updateRequest.getMobile()).equals(ApiHelper.formatMobile(authorizedUser.getMobile()));
                            boolean isSameEmail = updateRequest.getEmail().equals(authorizedUser.getEmail());

                            // Nothing changed, so the screen closes without sending a request.
                            if(isSameMobile && isSameEmail){
                                finishScreen();
                            }
                            else if (isNetworkAvailable()) {
                                showLoading();

                                // An unchanged mobile means only the email changed, and this path
                                // sends no OTP.
                                if (isSameMobile) {
                                    UpdateProfileService service = UpdateProfileService.instance;
                                    UpdateUserProfileRequest request = updateRequest;
                                    // The token is read here; the client (ApiClient) sends it with every request
                                    authorizedUser.getToken();
                                    if (request != null) {
                                        String url = ApiHelper.buildUrl("/UserProfile/UpdateProfileWithSameMobile");
                                        HttpClient.getService().updateProfileWithSameMobile(url, request).enqueue(service.sameMobileCallback);
                                    }
                                } else {
                                    // The step dots, hidden in onCreate, appear only on the
                                    // changed-mobile path.
                                    dotsLayout.setVisibility(View.VISIBLE);
                                    UpdateProfileService service = UpdateProfileService.instance;
                                    UpdateUserProfileRequest request = updateRequest;
                                    authorizedUser.getToken();
                                    if (request != null) {
                                        String url = ApiHelper.buildUrl("/UserProfile/UpdateProfileWithDifferentMobile");
                                        HttpClient.getService().updateProfileWithDifferentMobile(url, request).enqueue(service.differentMobileCallback);
                                    }
                                }
                            }
                        }

                        break;

                    case 1:
                        // An incomplete pin leaves Next without effect and shows no message.
                        if (!Validator.isPinComplete(pinView))
                            break;

                        if (isNetworkAvailable()) {
                            showLoading();
                            // The OTP is added to the page-0 request, so verification carries the
                            // same mobile and email that were first submitted.
                            updateRequest.setOtpCode(pinView.getIntegerCode());
                            UpdateProfileService service = UpdateProfileService.instance;
                            UpdateUserProfileRequest request = updateRequest;
                            authorizedUser.getToken();
                            if (request != null) {
                                String url = ApiHelper.buildUrl("/UserProfile/UpdateProfileVerifyOTP");
                                HttpClient.getService().updateProfileVerifyOtp(url, request).enqueue(service.verifyOtpCallback);
                            }
                        }

                        break;
                }

                break;

            case R.id.personalImage:
            case R.id.image_personalImage_frame:
                // Both the photo and its frame open the picker, and this activity receives the
                // chosen, captured or removed file.
                new ImagePickerDialog()
                        .showPicker(this, this, true);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);
        // The keyboard stays hidden when the screen opens, even though the form has text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mainLayout = findViewById(R.id.layout_update_profile_main);

        mainLayout.setOnTouchListener(new HideKeyboardTouchListener(this));

        viewFlipper = findViewById(R.id.view_flipper);
        setupSteps(viewFlipper, 2);

        fullNameField = findViewById(R.id.txtFullName);
        idNumberField = findViewById(R.id.txtIdNumber);
        mobileLayout = findViewById(R.id.mobileLayout);
        emailLayout = findViewById(R.id.emailLayout);

        nextButton = findViewById(R.id.btn_step_next);

        ImageView personalImageFrame = findViewById(R.id.image_personalImage_frame);
        personalImage = findViewById(R.id.personalImage);
        dotsLayout = findViewById(R.id.dots_layout);
        dotsLayout.setVisibility(View.GONE);

        File imageFile = storage.getProfileImage();
        KeyboardHelper.loadImage(personalImage, imageFile);

        resendOtpButton = findViewById(R.id.btnOtpViewResendOtp);
        resendOtpButton.setOnClickListener(this);
        pinView = findViewById(R.id.pinview);
        pinView.completeListener = this;
        otpTimer = findViewById(R.id.otp_timer);
        resendTimer = new OtpTimer(this, otpTimer, resendOtpButton);

        // Set Listeners
        UpdateProfileService.instance.listener = this;

        getIntent();
        // The user is read from HttpClient's shared instance; when it is null, handleMissingUser
        // runs and no fields are filled.
        authorizedUser = HttpClient.getInstance().authorizedUserData;

        if (authorizedUser == null)
            handleMissingUser();
        else {

            fullNameField.setText(authorizedUser.getFullName());
            idNumberField.setText(authorizedUser.getIDNumber());
            // The stored mobile is shown formatted, the same form that Next compares against.
            mobileLayout.getEditText().setText(ApiHelper.formatMobile(authorizedUser.getMobile()));
            emailLayout.getEditText().setText(authorizedUser.getEmail());
        }

    }

    /**
     * The server message is shown exactly once: on success in the first block, on failure in the
     * second, with hideLoading run in both cases.
     */
    @Override
    public void onResponse(BaseServerResponse resObj) {
        String response_message = resObj.getMessage();
        try {
            hideLoading();
            if (resObj.getStatus())
                showMessage(response_message);
        } catch (Exception e) {
        }
        hideLoading();
        if (!resObj.getStatus()) {
            String failureMessage = resObj.getMessage();
            try {
                hideLoading();
                showMessage(failureMessage);
            } catch (Exception e) {
            }
        }
    }

    /**
     * On success the returned user is saved through UserStorage and the screen closes; otherwise
     * the server message is shown as an error.
     */
    public void handleProfileResponse(ServerResponse<AuthorizedUserData> res) {
        hideLoading();
        if (res.getStatus()) {
            AuthorizedUserData authorizedUserData = res.getData();
            UserStorage.getInstance(this).saveUser(authorizedUserData);
            finishScreen();
        } else {
            showError(res.getMessage());
        }
    }

}
