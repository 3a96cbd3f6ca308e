/*
 * Runs a four-step registration wizard inside a ViewFlipper, with one next button whose onClick
 * branches on the displayed child index. Step 0 validates the identity fields and creates the
 * user, step 1 submits a mobile number for an OTP, step 2 sends the four-digit code, and step 3
 * sends an email. Each request sets this activity as the callback on a shared singleton presenter
 * and is enqueued with that presenter's handler, so results come back through the Callback
 * interfaces. Steps 1 and 2 read the reference GUID from createUserResponse and step 3 reads it
 * from verifyOtpResponse, so the steps must run in order. Date pickers write back through
 * applyPickedDate by target code, and an SMS receiver can fill and submit the PIN on step 2.
 */
package com.renlenix.ui.activity;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.Lookups.LookupData;
import com.renlenix.model.RegistrationModel.CompleteRegisterUserRequest;
import com.renlenix.model.RegistrationModel.CreateUserResponse;
import com.renlenix.model.RegistrationModel.RegisterUserRequest;
import com.renlenix.model.RegistrationModel.SubmitMobileForOtpRequest;
import com.renlenix.model.RegistrationModel.VerfiyOTPResponse;
import com.renlenix.model.RegistrationModel.VerifyOTPRequest;
import com.renlenix.ui.controls.PinView;
import com.renlenix.ui.controls.SpinnerPicker;
import com.renlenix.ui.controls.TextViewNormal;
import com.google.android.material.textfield.TextInputLayout;

import common.helper.ApiHelper;

import app.core.OtpListener;
import app.core.OtpSmsReceiver;
import app.core.network.ApiClient;
import app.core.data.presenter.CompleteRegistrationPresenter;
import app.core.data.presenter.CreateUserPresenter;
import app.core.data.presenter.OtpPresenter;
import app.core.data.presenter.SubmitMobilePresenter;
import app.core.ui.activity.IdTypeSelectionListener;
import app.core.ui.activity.RegistrationPinListener;
import app.core.ui.activity.HideKeyboardTouchListener;
import app.core.ui.activity.base.BaseStepsActivity;
import app.core.network.HttpClient;
import app.core.util.DatePickerFragment;
import app.core.util.HijriPickerFragment;
import app.core.util.OtpTimer;
import app.core.util.DelayedEnableTask;
import app.core.util.KeyboardHelper;
import app.core.util.Validator;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import gov.citc.sa.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Implements every presenter Callback so that each request can point its shared presenter's
 * callback at this activity before enqueueing.
 */
public class Registration2Activity extends BaseStepsActivity
        implements  DatePickerDialog.OnDateSetListener,
                    HttpClient.Listener,
                    CreateUserPresenter.Callback,
                    SubmitMobilePresenter.Callback,
                    OtpPresenter.Callback,
                    CompleteRegistrationPresenter.Callback,
                    OtpListener
{

    public LinearLayout registerLayout;
    public ViewFlipper stepFlipper;
    public ImageView nextButton;
    public TextInputLayout idTypeLayout, idNumberLayout;
    public TextInputLayout expireDateGregorianLayout, expireDateHijriLayout;
    public TextInputLayout birthDateGregorianLayout, birthDateHijriLayout;
    public TextInputLayout fullNameLayout, nationalityLayout;
    public SpinnerPicker idTypeSpinner, nationalitySpinner;
    public EditText expireDateGregorianInput, expireDateHijriInput, birthDateGregorianInput, birthDateHijriInput;
    public DatePickerFragment datePickerFragment;
    public HijriPickerFragment hijriPickerDialog;
    /**
     * Registered in onCreate with this activity as its OtpListener and unregistered in onDestroy.
     */
    public final BroadcastReceiver smsReceiver = new OtpSmsReceiver();
    /**
     * One-shot guard for onOtpReceived: it is cleared on the first auto-submit so a later SMS does
     * not fill and submit the PIN again.
     */
    public boolean pinAutoSubmitEnabled = true;
    public TextInputLayout mobileLayout, emailLayout;
    public EditText fullNameInput;
    public PinView pinView;
    public Button skipVerificationButton, resendOtpButton;
    public TextViewNormal otpTimerText;
    /**
     * Built in onCreate with the timer text and the resend button, and restarted each time a
     * resend request is enqueued.
     */
    public OtpTimer otpTimer;

    /**
     * Starts null; its reference GUID is read by sendMobileForOtp, the resend branch and step 2,
     * and its access level chooses the OTP endpoint, so it must be set before step 1 runs.
     */
    public CreateUserResponse createUserResponse = null;
    public AuthorizedUserData authorizedUserData = null;
    /**
     * Starts null; step 3 takes the reference GUID for the completion request from it, so it must
     * be set before the email is submitted.
     */
    public VerfiyOTPResponse verifyOtpResponse = null;

    /**
     * Shared by the step 1 next branch (skipVerification false) and the default branch for the
     * skip button (true). Nothing is sent when the mobile field fails validation or there is no
     * connection.
     */
    public void sendMobileForOtp(boolean skipVerification) {
        if (!Validator.isValidMobile(mobileLayout))return;
        String mobileNo = mobileLayout.getEditText().getText().toString().trim();

        SubmitMobileForOtpRequest submitReq = new SubmitMobileForOtpRequest();
        submitReq.setMobileNo(mobileNo);
        submitReq.setSkipMobileVerification(skipVerification);
        // Reuses the reference GUID returned when the user was created in step 0.
        submitReq.setReferenceGuid(this.createUserResponse.getReferenceGuid());

        if (isConnected()) {
            SubmitMobilePresenter presenter = SubmitMobilePresenter.INSTANCE;
            // The presenter is a shared instance, so the callback is reassigned on every call to
            // route this response to this activity.
            presenter.callback = this;
            String url = ApiHelper.buildUrl("/Users/SubmitMobile");
            ApiClient.getService().submitMobile(url, submitReq).enqueue(presenter.responseHandler);
            LookupData lookupData = (LookupData) idTypeSpinner.getSelectedItem();
            // The progress text depends on the ID type still selected from step 0: for item IDs 1
            // or 2 the verifying_number message is shown, and for any other ID or no selection a
            // plain progress indicator is shown.
            if (lookupData != null && (lookupData.getItemID() == 1 || lookupData.getItemID() == 2))
                showProgressMessage(getResources().getString(R.string.verifying_number));
            else
                showProgress();
        }
    }

    /**
     * Maps a picker target code to its field: 1 is Gregorian expiry, 2 is Hijri expiry, 3 is
     * Gregorian birth date and 4 is Hijri birth date. Any other code returns without writing. The
     * text comes from KeyboardHelper.formatDate, so it must match the dd-MM-yyyy form that step 0
     * validation parses.
     */
    public void applyPickedDate(int year, int month, int day, int pickTarget) {
        KeyboardHelper.hideKeyboard(this);
        EditText editText;
        String date = KeyboardHelper.formatDate(year, month, day);
        if (pickTarget == 1) {
            editText = expireDateGregorianInput;
        } else if (pickTarget == 2) {
            editText = expireDateHijriInput;
        } else if (pickTarget == 3) {
            editText = birthDateGregorianInput;
        }  else if ( pickTarget == 4) {
            editText = birthDateHijriInput;
        } else {
            return;
        }
        editText.setText(date);
    }

    /**
     * Creates a new fragment on each call and keeps it in datePickerFragment, because onDateSet
     * reads the target back from that field. The two flags are stored on the fragment before it is
     * shown.
     */
    public void showDatePicker(int pickTarget, boolean allowFutureDates, boolean allowPastDates) {
        datePickerFragment = new DatePickerFragment();
        datePickerFragment.allowFutureDates = allowFutureDates;
        datePickerFragment.allowPastDates = allowPastDates;
        datePickerFragment.pickTarget = pickTarget;
        datePickerFragment.show(getSupportFragmentManager(), "datePicker");
    }

    public void onClick(View view) {
        KeyboardHelper.hideKeyboard(this);
        // The auto-submit in onOtpReceived also enters here through callOnClick, so it disables
        // the next button for the same second.
        view.setEnabled(false);
        // re-enable the view after a short delay to ignore repeated taps
        view.postDelayed(new DelayedEnableTask(view), 1000);
        switch (view.getId()) {
            case R.id.btn_step_back:
                onBackPressed();
                break;
            case R.id.btn_step_next://All step will work under the same button
                // The flipper's displayed child index (0 to 3) is the current wizard step.
                int displayedChild = stepFlipper.getDisplayedChild();
                switch (displayedChild){
                    case 0:
                        // Validity is accumulated rather than returned early, so every visible
                        // field is checked and shows its own error in one pass. The "|| !isValid"
                        // form keeps the flag false once any check has failed.
                        boolean isValid = true;

                        LookupData lookupData = (LookupData) idTypeSpinner.getSelectedItem();
                        if (!Validator.isSpinnerValid(
                                idTypeLayout, idTypeSpinner,
                                R.string.id_type)) {
                            isValid = false;
                        }

                        // now do validations based on selected ID type
                        if (idNumberLayout.getVisibility() == View.VISIBLE) {
                            // Only the label used in the required-field message changes: item ID 3
                            // uses id_passport_number, 5 uses id_border_number, and any other ID
                            // uses id_number.
                            int resId = R.string.id_number;
                            if (lookupData.getItemID() == 3) {
                                resId = R.string.id_passport_number;
                            } else if (lookupData.getItemID() == 5) {
                                resId = R.string.id_border_number;
                            }
                            if (!Validator.validateRequired(idNumberLayout, getString(resId)) ||
                                    !isValid)
                                isValid = false;
                        }

                        // An empty field gets the insert-date error. Otherwise the text is parsed
                        // as dd-MM-yyyy and accepted when the date is today or later, compared
                        // year, then month, then day, so the time of day never matters. For
                        // example, with today at 10-05-Y, the entry 10-05-Y passes and 09-05-Y
                        // fails. SimpleDateFormat is lenient by default, so 32-01-2030 parses as
                        // 01-02-2030.
                        if (expireDateGregorianLayout.getVisibility() == View.VISIBLE) {
                            boolean isDateValid = false;
                            String selectedDate = expireDateGregorianLayout.getEditText().getText().toString();
                            if (selectedDate.isEmpty()) {
                                expireDateGregorianLayout.setError(BaseApp.instance.getResources().getString(R.string.validation_insert_date));
                                Validator.focusField(expireDateGregorianLayout);
                            } else {
                                try {
                                    Date expireDate = new SimpleDateFormat("dd-MM-yyyy").parse(selectedDate);
                                    Calendar expireDateCal = Calendar.getInstance();
                                    expireDateCal.setTime(expireDate);
                                    Calendar currentDateCal = new GregorianCalendar();
                                    if( (expireDateCal.get(Calendar.YEAR) > currentDateCal.get(Calendar.YEAR)) ||
                                            (expireDateCal.get(Calendar.YEAR) == currentDateCal.get(Calendar.YEAR) &&
                                                    ((expireDateCal.get(Calendar.MONTH) > currentDateCal.get(Calendar.MONTH)) ||
                                                            (expireDateCal.get(Calendar.MONTH) == currentDateCal.get(Calendar.MONTH) &&
                                                                    expireDateCal.get(Calendar.DAY_OF_MONTH) >= currentDateCal.get(Calendar.DAY_OF_MONTH))))){
                                        expireDateGregorianLayout.setError(null);
                                        isDateValid = true;
                                    } else {
                                        expireDateGregorianLayout.setError(BaseApp.instance.getResources().getString(R.string.validation_insert_date_valid));
                                        Validator.focusField(expireDateGregorianLayout);
                                    }
                                } catch (Exception e){
                                    expireDateGregorianLayout.setError(BaseApp.instance.getResources().getString(R.string.validation_insert_date_valid));
                                    Validator.focusField(expireDateGregorianLayout);
                                }
                            }
                            if (!isDateValid || !isValid)
                                isValid = false;
                        }
                        if (expireDateHijriLayout.getVisibility() == View.VISIBLE) {
                            boolean isDateValid = false;
                            String selectedDate = expireDateHijriLayout.getEditText().getText().toString();
                            if (selectedDate.isEmpty()) {
                                expireDateHijriLayout.setError(BaseApp.instance.getResources().getString(R.string.validation_insert_date));
                                Validator.focusField(expireDateHijriLayout);
                            } else {

                                try {
                                    // Read as a Hijri date (dd-MM-yyyy), so day 30 of a month stays in it.
                                    String[] expireParts = selectedDate.split("-");
                                    // The text is split into day, month and year. The month is
                                    // reduced by one because Calendar months start at zero, so
                                    // "15-09-1450" becomes year 1450, month index 8, day 15. A
                                    // missing part or a non-number throws, and the catch below
                                    // reports it as an invalid date.
                                    Calendar expireDateCal = new UmmalquraCalendar(Integer.parseInt(expireParts[2]), Integer.parseInt(expireParts[1]) - 1, Integer.parseInt(expireParts[0]));

                                    // Built with no arguments, this holds today's date in the
                                    // Hijri calendar, which the entered date is compared against.
                                    UmmalquraCalendar currentDateHijri = new UmmalquraCalendar();

                                    // Same field-by-field comparison as the Gregorian expiry
                                    // check, but the year, month and day come from today's Hijri
                                    // (Umm al-Qura) date. Today's date still passes.
                                    if((expireDateCal.get(Calendar.YEAR) > currentDateHijri.get(Calendar.YEAR)) ||
                                            (expireDateCal.get(Calendar.YEAR) == currentDateHijri.get(Calendar.YEAR) &&
                                                    ((expireDateCal.get(Calendar.MONTH) > currentDateHijri.get(Calendar.MONTH)) ||
                                                            (expireDateCal.get(Calendar.MONTH) == currentDateHijri.get(Calendar.MONTH) &&
                                                                    expireDateCal.get(Calendar.DAY_OF_MONTH) >= currentDateHijri.get(Calendar.DAY_OF_MONTH))))){
                                        expireDateHijriLayout.setError(null);
                                        isDateValid = true;
                                    }else{
                                        expireDateHijriLayout.setError(BaseApp.instance.getResources().getString(R.string.validation_insert_date_valid));
                                        Validator.focusField(expireDateHijriLayout);
                                    }
                                } catch (Exception e){
                                    expireDateHijriLayout.setError(BaseApp.instance.getResources().getString(R.string.validation_insert_date_valid));
                                    Validator.focusField(expireDateHijriLayout);
                                }
                            }

                            if (!isDateValid || !isValid) {
                                isValid = false;
                            }
                        }

                        // A birth date must be strictly before today: the day comparison is "<",
                        // so today's date fails. For example, with today at 10-05-Y, 09-05-Y
                        // passes and 10-05-Y gets the valid-date error.
                        if (birthDateGregorianLayout.getVisibility() == View.VISIBLE) {
                            boolean isDateValid = false;
                            String selectedDate = birthDateGregorianLayout.getEditText().getText().toString();
                            if (selectedDate.isEmpty()) {
                                birthDateGregorianLayout.setError(BaseApp.instance.getResources().getString(R.string.validation_insert_date));
                                Validator.focusField(birthDateGregorianLayout);
                            } else {
                                try {
                                    Date birthdate = new SimpleDateFormat("dd-MM-yyyy").parse(selectedDate);
                                    Calendar birthdateCal = Calendar.getInstance();
                                    birthdateCal.setTime(birthdate);
                                    Calendar currentDateCal = new GregorianCalendar();
                                    if((birthdateCal.get(Calendar.YEAR) < currentDateCal.get(Calendar.YEAR)) ||
                                            (birthdateCal.get(Calendar.YEAR) == currentDateCal.get(Calendar.YEAR) &&
                                                    ((birthdateCal.get(Calendar.MONTH) < currentDateCal.get(Calendar.MONTH)) ||
                                                            (birthdateCal.get(Calendar.MONTH) == currentDateCal.get(Calendar.MONTH) &&
                                                                    birthdateCal.get(Calendar.DAY_OF_MONTH) < currentDateCal.get(Calendar.DAY_OF_MONTH))))){
                                        birthDateGregorianLayout.setError(null);
                                        isDateValid = true;
                                    } else {
                                        birthDateGregorianLayout.setError(BaseApp.instance.getResources().getString(R.string.validation_insert_date_valid));
                                        Validator.focusField(birthDateGregorianLayout);
                                    }
                                } catch (Exception e){
                                    birthDateGregorianLayout.setError(BaseApp.instance.getResources().getString(R.string.validation_insert_date_valid));
                                    Validator.focusField(birthDateGregorianLayout);
                                }
                            }
                            if (!isDateValid || !isValid)
                                isValid = false;
                        }

                        if (birthDateHijriLayout.getVisibility() == View.VISIBLE) {
                            boolean isDateValid = false;
                            String selectedDate = birthDateHijriLayout.getEditText().getText().toString();
                            if (selectedDate.isEmpty()) {
                                birthDateHijriLayout.setError(BaseApp.instance.getResources().getString(R.string.validation_insert_date));
                                Validator.focusField(birthDateHijriLayout);
                            } else {
                                try {
                                    String[] birthParts = selectedDate.split("-");
                                    // Parsed the same way as the Hijri expiry date: split on "-",
                                    // with the month reduced by one for the zero-based Calendar
                                    // month.
                                    Calendar birthdateCal = new UmmalquraCalendar(Integer.parseInt(birthParts[2]), Integer.parseInt(birthParts[1]) - 1, Integer.parseInt(birthParts[0]));
                                    UmmalquraCalendar currentDateHijri = new UmmalquraCalendar();
                                    // Same strict before-today rule as the Gregorian birth date,
                                    // compared against the fields of today's Hijri date.
                                    if((birthdateCal.get(Calendar.YEAR) < currentDateHijri.get(Calendar.YEAR)) ||
                                            (birthdateCal.get(Calendar.YEAR) == currentDateHijri.get(Calendar.YEAR) &&
                                                    ((birthdateCal.get(Calendar.MONTH) < currentDateHijri.get(Calendar.MONTH)) ||
                                                            (birthdateCal.get(Calendar.MONTH) == currentDateHijri.get(Calendar.MONTH) &&
                                                                    birthdateCal.get(Calendar.DAY_OF_MONTH) < currentDateHijri.get(Calendar.DAY_OF_MONTH))))){
                                        birthDateHijriLayout.setError(null);
                                        isDateValid = true;
                                    }else{
                                        birthDateHijriLayout.setError(BaseApp.instance.getResources().getString(R.string.validation_insert_date_valid));
                                        Validator.focusField(birthDateHijriLayout);
                                    }
                                } catch (Exception e){
                                    birthDateHijriLayout.setError(BaseApp.instance.getResources().getString(R.string.validation_insert_date_valid));
                                    Validator.focusField(birthDateHijriLayout);
                                }
                            }
                            if (!isDateValid || !isValid) {
                                isValid = false;
                            }
                        }

                        // The full name is only required when its layout is visible. Hidden fields
                        // are neither checked nor sent.
                        if (fullNameLayout.getVisibility() == View.VISIBLE) {
                            if (!Validator.validateRequired(fullNameLayout,
                                    getString(R.string.full_name)) || !isValid)
                                isValid = false;
                        }

                        // Same visibility rule for nationality: the spinner must have a valid
                        // selection only when the layout is shown.
                        if (nationalityLayout.getVisibility() == View.VISIBLE) {
                            LookupData selectedNationality = (LookupData) nationalitySpinner.getSelectedItem();
                            if (!Validator.isSpinnerValid(
                                    nationalityLayout, nationalitySpinner,
                                    R.string.nationality) || !isValid)
                                isValid = false;
                        }
                        // Stops before any request is built when any visible field failed. The
                        // errors set above stay on screen.
                        if (!isValid) return;

                        //gather request params
                        RegisterUserRequest registerUserRequest = new RegisterUserRequest();
                        registerUserRequest.setUserIdType((int)((LookupData) idTypeSpinner.getSelectedItem()).getItemID());

                        // Only visible fields are copied into the request, so hidden ones leave
                        // their request values unset.
                        if (idNumberLayout.getVisibility() == View.VISIBLE) {
                            registerUserRequest.setUserId(idNumberLayout.getEditText().getText().toString().trim());
                        }

                        if (expireDateGregorianLayout.getVisibility() == View.VISIBLE) {
                            registerUserRequest.setUserIdExpiryDate(expireDateGregorianLayout.getEditText().getText().toString().trim());
                        }
                        // If both expiry layouts are visible, the Hijri value wins because it is
                        // written second.
                        if (expireDateHijriLayout.getVisibility() == View.VISIBLE) {
                            registerUserRequest.setUserIdExpiryDate(expireDateHijriLayout.getEditText().getText().toString().trim());
                        }


                        if (birthDateGregorianLayout.getVisibility() == View.VISIBLE) {
                            registerUserRequest.setBirthdDate(birthDateGregorianLayout.getEditText().getText().toString().trim());
                        }
                        // The same ordering applies to the birth date: the Hijri value overwrites
                        // the Gregorian one when both are visible.
                        if (birthDateHijriLayout.getVisibility() == View.VISIBLE) {
                            registerUserRequest.setBirthdDate(birthDateHijriLayout.getEditText().getText().toString().trim());
                        }

                        if (fullNameLayout.getVisibility() == View.VISIBLE) {
                            registerUserRequest.setFirstName(fullNameLayout.getEditText().getText().toString().trim());
                        }

                        if (nationalityLayout.getVisibility() == View.VISIBLE) {
                            registerUserRequest.setNationality((int) ((LookupData) nationalitySpinner.getSelectedItem()).getItemID());
                        }

                        // Without a connection the create request is never sent and the wizard
                        // stays on step 0.
                        if (isConnected()) {
                            CreateUserPresenter presenter = CreateUserPresenter.INSTANCE;
                            presenter.callback = this;
                            String url = ApiHelper.buildUrl("Users/Create");
                            ApiClient.getService().createUser(url, registerUserRequest).enqueue(presenter.responseHandler);
                            // For ID types 1 and 2 the wait text is verifying_id. For any other
                            // type it stays empty, and showProgressMessage is still called with
                            // "".
                            String waitMsg = "";
                            if (registerUserRequest.getUserIdType() == 1 || registerUserRequest.getUserIdType() == 2) {
                                waitMsg = getResources().getString(R.string.verifying_id);
                            }
                            showProgressMessage(waitMsg);
                        }

                        break;
                    case 1://Here will be mobile verification
                        sendMobileForOtp(false);
                        break;
                    case 2:
                        // The PIN is accepted only at exactly four characters, which makes the
                        // empty check redundant. For example, "123" or "12345" returns without
                        // sending anything.
                        String pinCode = pinView.getPinCode();
                        boolean valid;
                        valid = !pinCode.isEmpty();
                        if (pinCode.length() == 4 && valid) {
                            valid = true;
                        } else {
                            valid = false;
                        }

                        if (!valid || !isConnected())
                            return;
                        OtpPresenter otpPresenter = OtpPresenter.INSTANCE;
                        otpPresenter.callback = this;

                        //gather request params
                        VerifyOTPRequest verifyOTPRequest = new VerifyOTPRequest();
                        // Integer.parseInt sends the code as a number, so "0427" is sent as 427.
                        verifyOTPRequest.setCode(Integer.parseInt(pinCode));
                        verifyOTPRequest.setReferenceGuid(createUserResponse.getReferenceGuid());
                        // An access level of 2 routes the code to full-access completion with
                        // fullAccessHandler. Any other level goes to plain OTP verification with
                        // verifyHandler. Both handlers report back through the same OtpPresenter
                        // callback.
                        if (createUserResponse.getAccessLevel() == 2) {
                            String url = ApiHelper.buildUrl("/Users/FullAccessCompleteRegistration");
                            ApiClient.getService().fullAccessCompleteRegistration(url, verifyOTPRequest).enqueue(otpPresenter.fullAccessHandler);
                        } else {
                            String url = ApiHelper.buildUrl("/Users/VerifyOTP");
                            ApiClient.getService().verifyOtp(url, verifyOTPRequest).enqueue(otpPresenter.verifyHandler);
                        }
                        showProgress();
                        break;
                    // The final step validates the email and completes registration using the GUID
                    // from the OTP verification response. Here progress is shown before the
                    // request is enqueued.
                    case 3:
                        if (!Validator.isValidEmail(emailLayout))
                            return;

                        //gather request params
                        CompleteRegisterUserRequest completeRegisterUserRequest = new CompleteRegisterUserRequest();
                        completeRegisterUserRequest.setEMail(emailLayout.getEditText().getText().toString().trim());
                        completeRegisterUserRequest.setReferenceGuid(verifyOtpResponse.getReferenceGuid());

                        if (isConnected()) {
                            showProgress();

                            CompleteRegistrationPresenter presenter = CompleteRegistrationPresenter.INSTANCE;
                            presenter.callback = this;
                            String url = ApiHelper.buildUrl("/Users/LimitedAccessCompleteRegistration");
                            ApiClient.getService().limitedAccessCompleteRegistration(url, completeRegisterUserRequest).enqueue(presenter.responseHandler);
                        }
                        break;
                }
                break;

            case R.id.txtExpireDateGregorian: // Expire date
            // Gregorian expiry picker with target 1: future dates allowed, past dates not.
            showDatePicker(1, true, false);
            break;
            case R.id.txtExpireDateHijri:
                // The Hijri picker gets target 2, which applyPickedDate maps to the Hijri expiry
                // field. It is shown through the platform fragment manager, not the support one
                // that showDatePicker uses.
                hijriPickerDialog = new HijriPickerFragment(this, true, false);
                hijriPickerDialog.pickTarget = 2;
                hijriPickerDialog.dialog.show(getFragmentManager(), "datePicker");
                break;
            case R.id.txtBirthDateGregorian: // Birth date
                // Gregorian birth-date picker with target 3: past dates allowed, future dates not.
                showDatePicker(3, false, true);
                break;
            case R.id.txtBirthDateHijri:
                // Hijri birth-date picker with target 4, which applyPickedDate maps to the Hijri
                // birth-date field.
                hijriPickerDialog = new HijriPickerFragment(this, false, true);
                hijriPickerDialog.pickTarget = 4;
                hijriPickerDialog.dialog.show(getFragmentManager(), "datePicker");
                break;
            case R.id.btnOtpViewResendOtp:
                // Unlike sendMobileForOtp, the resend path does not validate the mobile text
                // before sending it.
                String mobileNo = mobileLayout.getEditText().getText().toString().trim();

                SubmitMobileForOtpRequest submitReq = new SubmitMobileForOtpRequest();
                submitReq.setReferenceGuid(this.createUserResponse.getReferenceGuid());
                submitReq.setMobileNo(mobileNo);

                if (isConnected()) {
                    OtpPresenter otpPresenter = OtpPresenter.INSTANCE;
                    otpPresenter.callback = this;
                    String url = ApiHelper.buildUrl("/Users/ResendOTP");
                    ApiClient.getService().resendOtp(url, submitReq).enqueue(otpPresenter.resendHandler);
                    // The timer restarts and the PIN is cleared only when the resend request was
                    // actually enqueued.
                    otpTimer.start();
                    pinView.clearPin();
                }
                break;
            // Any view ID not matched above is treated as the skip-verification button and submits
            // the mobile number with the skip flag set.
            default://Skip verification button
                sendMobileForOtp(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        stepFlipper = findViewById(R.id.view_flipper);
        // Four steps match the four displayed-child cases (0 to 3) handled in onClick.
        setupSteps(stepFlipper, 4);
        initHeader();

        registerLayout = findViewById(R.id.layout_register_main);
        nextButton = findViewById(R.id.btn_step_next);
        idTypeLayout = findViewById(R.id.idTypeLayout);
        idNumberLayout = findViewById(R.id.idNumberLayout);
        nationalitySpinner = findViewById(R.id.nationalitySpinnerPicker);
        idTypeSpinner = findViewById(R.id.idTypeSpinnerPicker);

        fullNameLayout = findViewById(R.id.fullNameLayout);
        nationalityLayout = findViewById(R.id.nationalityLayout);

        expireDateGregorianLayout = findViewById(R.id.expireDateGregorianLayout);
        // The inputs are taken from their layouts, so applyPickedDate writes into the same
        // EditTexts that step 0 validation reads back.
        expireDateGregorianInput = expireDateGregorianLayout.getEditText();

        expireDateHijriLayout = findViewById(R.id.expireDateHijriLayout);
        expireDateHijriInput = expireDateHijriLayout.getEditText();

        birthDateGregorianLayout = findViewById(R.id.birthDateGregorianLayout);
        birthDateGregorianInput = birthDateGregorianLayout.getEditText();

        birthDateHijriLayout = findViewById(R.id.birthDateHijriLayout);
        birthDateHijriInput = birthDateHijriLayout.getEditText();

        /* OTP Verification */
        mobileLayout = findViewById(R.id.txtMobileNumber);
        fullNameInput = findViewById(R.id.txtFullName);
        skipVerificationButton = findViewById(R.id.btnSkipVerification);
        resendOtpButton = findViewById(R.id.btnOtpViewResendOtp);
        pinView = findViewById(R.id.pinview);
        otpTimerText = findViewById(R.id.otp_timer);
        // Created only after the timer text and resend button are bound, because the timer is
        // given both.
        otpTimer = new OtpTimer(this, otpTimerText, resendOtpButton);

        // Listens for the PIN view's completion event, passing this activity to the listener.
        pinView.completeListener = new RegistrationPinListener(this);
        /* OTP Verification - Ends here */

        /* Last step */
        emailLayout = findViewById(R.id.txtEmail);
        /* Last step - Ends here*/

        ApiHelper.setupIdTypeSpinner(this,
                idTypeSpinner,
                new IdTypeSelectionListener(this));
        nextButton.setImageResource(R.drawable.next_bnt);

        registerLayout.setOnTouchListener(new HideKeyboardTouchListener(this));

        // Registered last, after pinView and stepFlipper are bound, because onOtpReceived uses
        // both.
        registerSmsReceiver(smsReceiver, this);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        KeyboardHelper.hideKeyboard(this);
        KeyboardHelper.formatDate(year, monthOfYear, dayOfMonth);
        // The target is read from the fragment most recently created by showDatePicker. The value
        // returned by the formatDate call above is discarded, and applyPickedDate formats the date
        // again itself.
        applyPickedDate(year, monthOfYear, dayOfMonth, datePickerFragment.pickTarget);
    }


    @Override
    public void onOtpReceived(String message) {
        // fill in the received code and submit it while the OTP step is shown
        if(stepFlipper.getDisplayedChild()==2 && pinAutoSubmitEnabled){
            // The flag is cleared before the click so the SMS auto-submit runs at most once.
            pinAutoSubmitEnabled = false;
            pinView.setPinCode(message);
            // Runs onClick as the next button, which takes the step 2 branch because child 2 is
            // displayed. A message that is not exactly four characters sends nothing.
            nextButton.callOnClick();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that case is caught and only printed.
        try {
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
            }
        } catch (IllegalArgumentException e){
            e.printStackTrace();
        }
    }

}
