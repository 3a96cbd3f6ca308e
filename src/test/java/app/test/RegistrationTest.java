/*
 * Runs registration from the login screen through Registration2Activity's steps against the stub
 * server. Static helpers open screens from login, pick in spinners, set Hijri and Gregorian dates,
 * and read field errors and dialog messages; RetrieveAccountTest reuses several of them. The
 * national ID test goes through the SMS code to full access and proves the server kept the user.
 * The passport test skips verification and ends at access level 1, and the last test checks the ID
 * step's errors and the server's refusal of a taken ID.
 */
package app.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.google.android.material.textfield.TextInputLayout;
import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.Login.LoginRequest;
import com.renlenix.ui.activity.LoginActivity;
import com.renlenix.ui.activity.MainActivity;
import com.renlenix.ui.activity.Registration2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import app.core.network.ApiClient;
import app.core.util.HijriPickerFragment;
import app.core.util.storage.UserStorage;
import common.helper.ApiHelper;
import gov.citc.sa.R;

/** Job 4: registration from the login screen, its two access levels and the checks of its steps. */
public class RegistrationTest extends AppTest {

    /**
     * Taps a button on a fresh login screen and builds the activity from the intent that tap
     * started, so the new screen gets whatever extras the login screen put on it.
     */
    static <T extends Activity> T fromLogin(int button, Class<T> screen) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(button).performClick();
        return Robolectric.buildActivity(screen, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    static void idle() {
        // Runs main-looper tasks already due without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the spinner and picks the name in its list window. */
    static void pick(Spinner spinner, String name) {
        // An ACTION_UP touch opens the spinner's picker, whose list is then found in the latest
        // dialog by its id.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.spinner_picker_list);
        // Each item whose text equals name is clicked, with its position as id; if no item
        // matches, nothing is picked.
        for (int i = 0; i < list.getCount(); i++)
            if (list.getItemAtPosition(i).toString().equals(name))
                list.performItemClick(null, i, i);
        idle();
    }

    static String error(TextInputLayout layout) {
        // Null when the layout shows no error, so a cleared error can be asserted with assertNull.
        return layout.getError() == null ? null : layout.getError().toString();
    }

    static String dialogMessage() {
        // Reads the message of the latest dialog; fails if no dialog has been shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static void next(Activity activity) {
        activity.findViewById(R.id.btn_step_next).performClick();
    }

    static void hijri(Registration2Activity activity, int field, int year) {
        activity.findViewById(field).performClick();
        idle();
        // Only the year wheel is set; day and month keep the picker's values, and the positive
        // button commits the date to the field.
        HijriPickerFragment.PickerDialog picker = activity.hijriPickerDialog.dialog;
        picker.year.setValue(year);
        ((android.app.AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void gregorian(Registration2Activity activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        idle();
        // Month is zero-based as in Calendar: 1990, 4, 20 shows as 20-05-1990.
        DatePickerDialog picker = (DatePickerDialog) activity.datePickerFragment.getDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void waitForStep(Registration2Activity activity, int step) {
        // Waits for both the displayed step and the closed progress dialog, so the next fields are
        // touched only after the progress dialog is gone.
        waitFor(() -> activity.stepFlipper.getDisplayedChild() == step && !activity.progressDialog.isShowing());
    }

    @Test
    public void nationalIdRegistersWithHijriDatesAndTheSmsCode() throws Exception {
        Registration2Activity activity = fromLogin(R.id.btn_register, Registration2Activity.class);
        pick(activity.idTypeSpinner, "National ID");
        assertEquals(View.VISIBLE, activity.birthDateHijriLayout.getVisibility());
        assertEquals(View.GONE, activity.fullNameLayout.getVisibility());
        activity.idNumberLayout.getEditText().setText("1000000555");
        // The current year in the Umm al-Qura calendar, so year + 3 gives a future expiry and year
        // - 30 a past birth date.
        int year = new UmmalquraCalendar().get(Calendar.YEAR);
        hijri(activity, R.id.txtExpireDateHijri, year + 3);
        hijri(activity, R.id.txtBirthDateHijri, year - 30);
        // The Hijri birth date field ends with its year, after a dash.
        assertTrue(activity.birthDateHijriInput.getText().toString().endsWith("-" + (year - 30)));
        next(activity);
        // Step 1 takes the mobile number; step 2, reached after it, takes the code.
        waitForStep(activity, 1);

        activity.mobileLayout.getEditText().setText("0500000555");
        next(activity);
        waitForStep(activity, 2);
        // Sending the code starts the countdown timer.
        assertTrue(activity.otpTimer.running);

        // a PIN short of four digits sends nothing
        activity.pinView.firstDigit.setText("1");
        next(activity);
        idle();
        assertEquals(2, activity.stepFlipper.getDisplayedChild());

        // the SMS fills the code and submits it: full access completes here
        activity.pinView.clearPin();
        // The code the stub server sent to this mobile arrives inside an SMS text; the receiver
        // takes it from there and submits without a tap.
        activity.smsReceiver.onReceive(activity, LoginTest.smsIntent("Your code is " + server.state.sentCodes.get("0500000555")));
        waitFor(activity::isFinishing);
        AuthorizedUserData user = UserStorage.getInstance().loadUser();
        assertEquals("1000000555", user.getIDNumber());
        // Access level 2 follows SMS verification; the passport path without it ends at 1.
        assertEquals(2, user.getAccessLevel());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the server keeps the new user: login with the same ID sends a code to the mobile
        LoginRequest login = new LoginRequest();
        login.setUsername("1000000555");
        // Calls the login API synchronously through Retrofit against the stub server; a true
        // status shows the new ID is known there.
        assertTrue(ApiClient.getService().login(ApiHelper.buildUrl("Users/Login"), login).execute().body().getStatus());
    }

    @Test
    public void passportSkipsVerificationAndCompletesWithTheEmail() {
        Registration2Activity activity = fromLogin(R.id.btn_register, Registration2Activity.class);
        pick(activity.idTypeSpinner, "Passport");
        // Passport hides the Hijri birth date and renames the ID number field.
        assertEquals(View.GONE, activity.birthDateHijriLayout.getVisibility());
        assertEquals("Passport number", activity.idNumberLayout.getHint().toString());
        activity.idNumberLayout.getEditText().setText("P7788990");
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Month 0 is January: the expiry is 15 January two years ahead.
        gregorian(activity, R.id.txtExpireDateGregorian, year + 2, 0, 15);
        gregorian(activity, R.id.txtBirthDateGregorian, 1990, 4, 20);
        assertEquals("20-05-1990", activity.birthDateGregorianInput.getText().toString());
        activity.fullNameLayout.getEditText().setText("John Smith");
        pick(activity.nationalitySpinner, "Egypt");
        next(activity);
        waitForStep(activity, 1);

        activity.mobileLayout.getEditText().setText("0500000666");
        // Skipping verification jumps from the mobile step over the code step to step 3, the
        // e-mail.
        activity.skipVerificationButton.performClick();
        waitForStep(activity, 3);

        activity.emailLayout.getEditText().setText("john@");
        next(activity);
        // An address with nothing after @ is refused with this error.
        assertEquals("Enter a valid e-mail address", error(activity.emailLayout));
        activity.emailLayout.getEditText().setText("john@example.com");
        next(activity);
        waitFor(activity::isFinishing);
        AuthorizedUserData user = UserStorage.getInstance().loadUser();
        assertEquals("John Smith", user.getFullName());
        assertEquals("john@example.com", user.getEmail());
        assertEquals(1, user.getAccessLevel());
    }

    @Test
    public void idStepShowsEachFieldsErrorAndTheServersRefusal() {
        Registration2Activity activity = fromLogin(R.id.btn_register, Registration2Activity.class);
        next(activity);
        // With nothing filled, the ID type error is checked first.
        assertEquals("Please select the ID type", error(activity.idTypeLayout));

        pick(activity.idTypeSpinner, "Resident ID (Iqama)");
        Calendar today = Calendar.getInstance();
        gregorian(activity, R.id.txtBirthDateGregorian, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        next(activity);
        // Picking a type clears its error while the other fields report theirs.
        assertNull(error(activity.idTypeLayout));
        assertEquals("ID number is required", error(activity.idNumberLayout));
        // The Resident ID path also asks for the Hijri expiry date.
        assertEquals("Please enter the date", error(activity.expireDateHijriLayout));
        // a birth date must be before today
        assertEquals("Please enter a valid date", error(activity.birthDateGregorianLayout));
        assertEquals(0, activity.stepFlipper.getDisplayedChild());

        pick(activity.idTypeSpinner, "National ID");
        // 1000000001 is already a user on the stub server, so the server refuses this step and the
        // screen stays on step 0.
        activity.idNumberLayout.getEditText().setText("1000000001");
        int year = new UmmalquraCalendar().get(Calendar.YEAR);
        hijri(activity, R.id.txtExpireDateHijri, year + 1);
        hijri(activity, R.id.txtBirthDateHijri, year - 20);
        next(activity);
        waitFor(() -> !activity.progressDialog.isShowing());
        assertEquals("An account is already registered with this ID number", dialogMessage());
        assertEquals(0, activity.stepFlipper.getDisplayedChild());
    }
}
