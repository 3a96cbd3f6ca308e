/*
 * Tests account retrieval reached from the login screen, reusing RegistrationTest's helpers.
 * requestCode fills the first step with a national ID and OTHER_MOBILE and waits for the code
 * step. retrieved checks that the account was saved locally, that the stub server now holds
 * OTHER_MOBILE for it, and that the main screen was started. An account with an e-mail needs the
 * mobile's code and then an e-mail code, while one without needs the SMS code alone.
 */
package app.test;

import static app.test.RegistrationTest.dialogMessage;
import static app.test.RegistrationTest.error;
import static app.test.RegistrationTest.fromLogin;
import static app.test.RegistrationTest.next;
import static app.test.RegistrationTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.renlenix.ui.activity.MainActivity;
import com.renlenix.ui.activity.RetrieveAccountActivity;

import org.junit.Test;

import app.core.util.storage.UserStorage;
import gov.citc.sa.R;

/** Job 5: account retrieval from the login screen, by another mobile's code and the e-mail's. */
public class RetrieveAccountTest extends AppTest {

    /**
     * The mobile that retrieval moves the account to; retrieved checks for it both locally and on
     * the server.
     */
    static final String OTHER_MOBILE = "0500000009";

    private RetrieveAccountActivity requestCode(String id) {
        RetrieveAccountActivity activity = fromLogin(R.id.btn_retrieve_account, RetrieveAccountActivity.class);
        pick(activity.idTypeSpinner, "National ID");
        activity.idNumberLayout.getEditText().setText(id);
        activity.mobileLayout.getEditText().setText(OTHER_MOBILE);
        next(activity);
        // The code step is ready once the flipper shows child 1 and the progress dialog has
        // closed.
        waitFor(() -> activity.viewFlipper.getDisplayedChild() == 1 && !activity.progressDialog.isShowing());
        return activity;
    }

    private void retrieved(RetrieveAccountActivity activity, String id) {
        waitFor(activity::isFinishing);
        assertEquals(id, UserStorage.getInstance().loadUser().getIDNumber());
        assertEquals(OTHER_MOBILE, UserStorage.getInstance().loadUser().getMobile());
        assertEquals(OTHER_MOBILE, server.state.users.get(id).get("Mobile").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mobileCodeThenEmailCodeRetrievesTheAccount() {
        RetrieveAccountActivity activity = requestCode(LoginTest.ID);
        assertTrue(activity.resendTimer.running);
        int sent = server.state.otps.size();
        activity.resendOtpButton.performClick();
        // A resend adds one record to the server's OTP list.
        waitFor(() -> server.state.otps.size() == sent + 1);

        // the account has an e-mail: after the mobile's code the server sends one there
        activity.pinView.setPinCode(String.valueOf(server.state.sentCodes.get(OTHER_MOBILE)));
        waitFor(() -> activity.emailOtpMode && !activity.progressDialog.isShowing());
        assertEquals("Enter the verification code sent to your e-mail s****@example.com", activity.pinLabel.getText().toString());
        // The PIN view is emptied, ready for the e-mail code.
        assertEquals("", activity.pinView.getPinCode());

        activity.pinView.setPinCode(String.valueOf(server.state.sentCodes.get("saleh@example.com")));
        retrieved(activity, LoginTest.ID);
    }

    @Test
    public void checksThenTheSmsCodeAloneRetrievesAnAccountWithoutEmail() {
        RetrieveAccountActivity blank = fromLogin(R.id.btn_retrieve_account, RetrieveAccountActivity.class);
        next(blank);
        assertEquals("Please select the ID type", error(blank.idTypeLayout));
        assertEquals("ID number is required", error(blank.idNumberLayout));
        assertEquals("Enter a valid mobile number (05XXXXXXXX)", error(blank.mobileLayout));

        // This user is added with no e-mail, so the SMS code alone finishes retrieval.
        server.state.addUser("1000000002", "Nora Ali", "0500000002", null);
        RetrieveAccountActivity activity = requestCode("1000000002");
        activity.pinView.firstDigit.setText("4");
        next(activity);
        // A one-digit PIN with next tapped shows a dialog asking for the code.
        assertEquals("Please enter the verification code", dialogMessage());

        // The SMS receiver reads the code from the message text and submits it.
        activity.otpReceiver.onReceive(activity, LoginTest.smsIntent("Code: " + server.state.sentCodes.get(OTHER_MOBILE)));
        retrieved(activity, "1000000002");
    }
}
