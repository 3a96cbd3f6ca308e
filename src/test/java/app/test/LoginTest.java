/*
 * Drives the launch, login and error screens under Robolectric and checks where each one
 * navigates. It reads the stub server's state, its users and the codes it sent, to pick right and
 * wrong codes. Each test builds its activity and acts through clicks, the SMS receiver or the
 * fingerprint shadow. It then advances the paused main looper's clock, or waits for a condition,
 * before asserting. Two helpers are shared: launch reads the next start the application recorded,
 * and smsIntent turns a text into the intent an SMS receiver gets.
 */
package app.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.provider.Telephony;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renlenix.ui.activity.ErrorActivity;
import com.renlenix.ui.activity.FirstActivity;
import com.renlenix.ui.activity.LoginActivity;
import com.renlenix.ui.activity.MainActivity;
import com.renlenix.ui.activity.Registration2Activity;
import com.renlenix.ui.activity.RetrieveAccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.File;
import java.time.Duration;

import app.core.network.HttpClient;
import app.core.util.storage.UserStorage;
import gov.citc.sa.R;

/** Launch, login (OTP and fingerprint) and the error screen, against the stub server. */
public class LoginTest extends AppTest {

    /**
     * The stub server must hold these as one user: the tests request a code for ID and then read
     * the code recorded for MOBILE.
     */
    static final String ID = "1000000001", MOBILE = "0500000001";

    /**
     * Builds the launch screen and moves the main looper's clock two seconds so its delayed work
     * runs. It then takes the next start off the application's queue, so each call reads a
     * separate start.
     */
    private Intent launch() {
        Robolectric.buildActivity(FirstActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void launchOpensLoginOrMainAfterTwoSeconds() {
        // With no saved user the launch goes to login.
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());

        // The same new user object is set on the client and saved, so the second launch counts as
        // signed in and opens the main screen.
        UserStorage.getInstance().saveUser(HttpClient.getInstance().authorizedUserData = new com.renlenix.model.Login.AuthorizedUserData());
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void rootedDeviceGetsTheBlockingPopupAndGoesNowhere() throws Exception {
        File su = new File("/su/bin/su");
        // This parses as !exists && (mkdirs | createNewFile). The non-short-circuit | runs
        // createNewFile even when mkdirs returns false because the folders already exist. made is
        // true only when the file was absent and this test created something, so the cleanup never
        // removes a file that was there before.
        boolean made = !su.exists() && su.getParentFile().mkdirs() | su.createNewFile();
        try {
            FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
            // Three seconds is past the two-second launch delay, so a missing start below means
            // the popup held navigation, not that the timer hadn't fired.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            assertTrue(activity.rootedDetected);
            // The blocking popup is recognised by its close button.
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_close));
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // The file goes before its folders, innermost first, because File.delete fails on a
            // non-empty directory.
            if (made) {
                su.delete();
                new File("/su/bin").delete();
                new File("/su").delete();
            }
        }
    }

    /**
     * Types the ID, taps login and waits for the progress dialog to close, so callers assert only
     * after the server has answered.
     */
    private LoginActivity requestOtp(LoginActivity activity, String id) {
        activity.ETIdNumber.setText(id);
        activity.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> !activity.progressDialog.isShowing());
        return activity;
    }

    /**
     * Reads the text from the latest dialog's standard message view, where the error alerts put
     * their text.
     */
    private String latestMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void otpLoginWithErrorsAndResend() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.btnLogin).performClick();
        // An empty ID fails on the client, shown as the input layout's error, with no request
        // sent.
        assertEquals("ID number is required", activity.inputLayoutIdNumber.getError().toString());

        // An ID with no account gives an error dialog and leaves the flipper on its first child.
        requestOtp(activity, "1234567890");
        assertEquals("No account is registered with this ID number", latestMessage());
        assertEquals(0, activity.vfLogin.getDisplayedChild());

        // A known ID moves the flipper to child 1 and starts a one-minute countdown.
        requestOtp(activity, ID);
        assertEquals(1, activity.vfLogin.getDisplayedChild());
        assertTrue(activity.otpCountdown.running);
        assertEquals("01:00", activity.otpTimer.getText().toString());
        // The code the server recorded as sent to this user's mobile.
        int first = server.state.sentCodes.get(MOBILE);

        // The entry is whichever of 1111 and 2222 isn't the sent code, so it is surely wrong; a
        // sent 1111 gives 2222. The wait below relies on a full PIN starting the check by itself.
        activity.pinView.setPinCode(first == 1111 ? "2222" : "1111");
        waitFor(() -> !activity.progressDialog.isShowing());
        assertEquals("The verification code is wrong or has expired", latestMessage());

        // resend waits for the countdown, then asks the server for a new code
        assertFalse(activity.btnResendOtp.isEnabled());
        // 61 seconds is one second past the 01:00 countdown, after which resend is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(activity.btnResendOtp.isEnabled());
        activity.btnResendOtp.performClick();
        waitFor(() -> !activity.progressDialog.isShowing());
        assertTrue(activity.otpCountdown.running);
        // Resending clears the PIN typed earlier.
        assertEquals("", activity.pinView.getPinCode());

        // The SMS with the new code fills the PIN, though a code was typed before.
        activity.receiver.onReceive(activity, smsIntent("Your verification code is " + server.state.sentCodes.get(MOBILE)));
        // The wait lets the sign-in request finish before the stored user is read.
        waitFor(() -> HttpClient.getInstance().isLoggedIn());
        assertEquals(ID, UserStorage.getInstance().loadUser().getIDNumber());
        // The clock moves a second so the delayed start of the main screen has run before it is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGccIdLongerThanTenCharactersGetsItsCode() {
        // A 12-character ID, two longer than the 10-digit IDs above, with its own mobile. A code
        // recorded for that mobile shows the whole ID reached the server.
        server.state.addUser("512345678901", "Fahad Ali", "0500000012", "f@example.com");
        LoginActivity activity = requestOtp(Robolectric.buildActivity(LoginActivity.class).setup().get(), "512345678901");
        assertEquals(1, activity.vfLogin.getDisplayedChild());
        assertTrue(server.state.sentCodes.containsKey("0500000012"));
    }

    @Test
    public void smsCodeFillsThePinOnceAndSignsIn() {
        LoginActivity activity = requestOtp(Robolectric.buildActivity(LoginActivity.class).setup().get(), ID);
        // The code as text, as it appears in the SMS and in the PIN view.
        String code = String.valueOf(server.state.sentCodes.get(MOBILE));
        activity.receiver.onReceive(activity, smsIntent("Your verification code is " + code));
        assertEquals(code, activity.pinView.getPinCode());
        // A second SMS with another code must not replace the first; the PIN keeps the earlier
        // code.
        activity.receiver.onReceive(activity, smsIntent("Your verification code is 9999"));
        assertEquals(code, activity.pinView.getPinCode());
        waitFor(() -> HttpClient.getInstance().isLoggedIn());
        assertEquals(ID, HttpClient.getInstance().authorizedUserData.getIDNumber());
    }

    /** An arriving SMS as the radio delivers it: one SMS-DELIVER PDU with a UCS-2 body. */
    static Intent smsIntent(String body) {
        // Built byte by byte: a header, the sender number, fixed fields, then the body length and
        // the UTF-16BE body.
        java.io.ByteArrayOutputStream pdu = new java.io.ByteArrayOutputStream();
        String from = "966500000000";
        pdu.writeBytes(new byte[]{0x00, 0x04, (byte) from.length(), (byte) 0x91});
        // Packs the sender two digits per byte with the second digit in the high nibble; the first
        // pair "96" gives (6 << 4) | 9 = 0x69. The 12 digits are an even count; an odd count would
        // run past the end at charAt(i + 1).
        for (int i = 0; i < from.length(); i += 2)
            pdu.write((from.charAt(i + 1) - '0') << 4 | (from.charAt(i) - '0'));
        pdu.writeBytes(new byte[]{0x00, 0x08, 0x62, 0x21, 0x71, 0x21, 0x00, 0x00, 0x00});
        byte[] text = body.getBytes(java.nio.charset.StandardCharsets.UTF_16BE);
        // The length byte counts octets, and write(int) keeps only the low 8 bits, so a body must
        // stay within 127 characters. "Your verification code is " plus a four-digit code is 30
        // characters, 60 bytes.
        pdu.write(text.length);
        pdu.writeBytes(text);
        // The PDU goes in the "pdus" array and "format" names it 3gpp, the two extras SMS parsing
        // on the receiving side reads.
        return new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", new Object[]{pdu.toByteArray()})
                .putExtra("format", "3gpp");
    }

    @Test
    public void skipLanguageRegisterAndRetrieveButtons() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each row holds one button id, matched by index to the screen it must open in opened.
        int[][] cases = {{R.id.btn_register}, {R.id.btn_retrieve_account}, {R.id.btn_skip}};
        Class<?>[] opened = {Registration2Activity.class, RetrieveAccountActivity.class, MainActivity.class};
        for (int i = 0; i < cases.length; i++) {
            View button = activity.findViewById(cases[i][0]);
            // Enabled by hand so the click is handled whatever state the button starts in.
            button.setEnabled(true);
            button.performClick();
            assertEquals(opened[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Skip is last in the loop, and it finishes login.
        assertTrue(activity.isFinishing());

        LoginActivity other = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Changing language sets Arabic, starts a new LoginActivity and finishes this one.
        other.findViewById(R.id.TV_login_change_lang).performClick();
        assertTrue(HttpClient.getInstance().isArabic());
        Intent restart = shadowOf(other).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(other.isFinishing());
        // Rebuilt from the restart intent, the screen's login button shows the Arabic label.
        LoginActivity arabic = Robolectric.buildActivity(LoginActivity.class, restart).setup().get();
        assertEquals("تسجيل الدخول", ((TextView) arabic.findViewById(R.id.btnLogin)).getText().toString());
    }

    @Test
    public void fingerprintLoginThroughTheServer() {
        // The stored fingerprint reference is the server user's ReferenceGuid, which the sign-in
        // maps back to ID, as the later asserts show. commit writes it at once, before the screen
        // reads it.
        JsonObject user = server.state.users.get(ID);
        UserStorage.getInstance().preferences.edit()
                .putString(UserStorage.FINGERPRINT_KEY, user.get("ReferenceGuid").getAsString()).commit();
        FingerprintManager manager = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        ShadowFingerprintManager sensor = Shadow.extract(manager);
        // A detected sensor, one enrolled fingerprint and the granted permission together make the
        // screen show its fingerprint option.
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.USE_FINGERPRINT");

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.layoutLoginFingerprint.getVisibility());
        activity.findViewById(R.id.img_login_fingerprint).performClick();
        assertTrue(activity.fingerprintDialog.isShowing());
        // The shadow reports a successful scan to the screen's callback, which starts the server
        // sign-in.
        sensor.authenticationSucceeds();
        waitFor(() -> HttpClient.getInstance().isLoggedIn());
        assertEquals(ID, HttpClient.getInstance().authorizedUserData.getIDNumber());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void errorScreenShowsTheErrorAndBackOpensLogin() {
        // The text to show arrives in the "error" extra.
        ErrorActivity activity = Robolectric.buildActivity(ErrorActivity.class,
                new Intent().putExtra("error", "Sign-in failed")).setup().get();
        assertEquals("Sign-in failed", activity.errorText.getText().toString());
        // Back starts login and closes this screen.
        activity.onBackPressed();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
