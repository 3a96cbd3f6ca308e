/*
 * Covers screens reached from the main screen's More page and the sign-in checks on them: the
 * settings fingerprint switch, contact us, and saving a face or fingerprint through the stub
 * server. Helpers build a screen from the intent another screen started, fake an enrolled
 * fingerprint sensor, and read the latest showing dialog's message. A signed-in user comes from
 * MainScreenTest.openMain, and a visitor comes from login's Skip. Each screen that needs a user
 * must then start login and finish.
 */
package app.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renlenix.ui.activity.ComplaintsActivity;
import com.renlenix.ui.activity.ComplaintsTelecomLandingActivity;
import com.renlenix.ui.activity.ContactUsActivity;
import com.renlenix.ui.activity.FingureFacePrintActivity;
import com.renlenix.ui.activity.LoginActivity;
import com.renlenix.ui.activity.MainActivity;
import com.renlenix.ui.activity.MyNumbersActivity;
import com.renlenix.ui.activity.SettingsActivity;
import com.renlenix.ui.controls.TextViewBold;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowDialog;

import app.core.network.HttpClient;
import app.core.util.storage.UserStorage;
import gov.citc.sa.R;
import stub.server.MainRoutes;

/** Jobs 9, 18 and 22: settings with the fingerprint switch, contact us, the face/fingerprint save; a visitor's way to login. */
public class MoreScreensTest extends AppTest {

    /** The main screen's More page opens the row's screen. */
    static <T extends android.app.Activity> T openFromMore(int row, Class<T> screen) {
        // Uses the signed-in main screen, taps More and then the given row, and builds whatever
        // screen that row started.
        MainActivity main = MainScreenTest.openMain().get();
        main.findViewById(R.id.Rb_navigation_more).performClick();
        main.findViewById(row).performClick();
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Null when no dialog exists or the latest one is hidden, so callers can poll it in a wait
     * without checking the dialog first.
     */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Sets the fingerprint system feature, a detected sensor and one enrolled fingerprint. With
     * these the settings switch appears; withoutASensorTheSwitchIsHidden covers the case without
     * them.
     */
    static void enrolFingerprint() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(context.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
    }

    /** The screen opened login in its place. */
    static void assertSentToLogin(Activity screen) {
        // Login must be the next start and the screen must be finishing, so login has replaced it.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fingerprintSwitchStoresAndDropsTheUsersReference() {
        enrolFingerprint();
        SettingsActivity settings = openFromMore(R.id.TV_more_settings, SettingsActivity.class);
        Switch fingerprint = settings.findViewById(R.id.switch_settings_fingerprint);
        assertEquals(View.VISIBLE, fingerprint.getVisibility());
        // The switch starts off because no reference is stored yet.
        assertFalse(fingerprint.isChecked());

        fingerprint.performClick();
        // Turning it on stores the signed-in user's reference GUID as text.
        String reference = HttpClient.getInstance().authorizedUserData.getReferenceGuid().toString();
        assertEquals(reference, UserStorage.getInstance().getFingerprintReference());
        // Opened again, the switch shows the stored reference.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Switch shown = again.findViewById(R.id.switch_settings_fingerprint);
        assertTrue(shown.isChecked());
        // Turning it off clears the stored reference to null.
        shown.performClick();
        assertNull(UserStorage.getInstance().getFingerprintReference());
    }

    /** A visitor (login's Skip) is sent to login by every tile, row and switch that needs a signed-in user. */
    @Test
    public void aVisitorIsSentToLoginWhereAUserIsNeeded() {
        enrolFingerprint();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Skip opens the main screen with no user, as a visitor.
        login.findViewById(R.id.btn_skip).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The my-numbers tile, the faceprint row and an electromagnetic complaint each open a
        // screen that sends a visitor to login.
        MainScreenTest.tile(main, "MYNUMBERS").performClick();
        assertSentToLogin(Robolectric.buildActivity(MyNumbersActivity.class, shadowOf(main).getNextStartedActivity()).setup().get());

        main.findViewById(R.id.Rb_navigation_more).performClick();
        main.findViewById(R.id.TV_more_faceprint).performClick();
        assertSentToLogin(Robolectric.buildActivity(FingureFacePrintActivity.class, shadowOf(main).getNextStartedActivity()).setup().get());
        main.findViewById(R.id.TV_more_complaints).performClick();
        ComplaintsTelecomLandingActivity landing = Robolectric.buildActivity(ComplaintsTelecomLandingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        landing.findViewById(R.id.layout_complaints_type_electroMagnetic).performClick();
        assertSentToLogin(Robolectric.buildActivity(ComplaintsActivity.class, shadowOf(landing).getNextStartedActivity()).setup().get());

        // In settings the switch refuses a visitor: it stays off, stores nothing and the screen
        // goes to login.
        main.findViewById(R.id.TV_more_settings).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Switch fingerprint = settings.findViewById(R.id.switch_settings_fingerprint);
        fingerprint.performClick();
        assertFalse(fingerprint.isChecked());
        assertNull(UserStorage.getInstance().getFingerprintReference());
        assertSentToLogin(settings);
    }

    @Test
    public void withoutASensorTheSwitchIsHidden() {
        // enrolFingerprint isn't called here, so no sensor is detected; the switch is gone and the
        // title shows the no-fingerprint subtitle.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.switch_settings_fingerprint).getVisibility());
        assertEquals(settings.getString(R.string.no_fingerprint_login_settings_subtitle),
                ((TextView) settings.findViewById(R.id.TV_settings_fingerprint_title)).getText().toString());
    }

    @Test
    public void contactUsTabsSectionsAndDialling() {
        ContactUsActivity contact = openFromMore(R.id.TV_more_contactus, ContactUsActivity.class);
        // The flipper starts on its first child.
        assertEquals(0, contact.viewFlipper.getDisplayedChild());

        // Selecting tab 1 flips to child 1 and recolours both tab labels, the selected and the
        // unselected one.
        contact.tabLayout.getTabAt(1).select();
        assertEquals(1, contact.viewFlipper.getDisplayedChild());
        assertEquals(ContextCompat.getColor(contact, R.color.tab_selected),
                ((TextViewBold) contact.tabLayout.getTabAt(1).getCustomView()).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(contact, R.color.tab_unselected),
                ((TextViewBold) contact.tabLayout.getTabAt(0).getCustomView()).getCurrentTextColor());

        View header = contact.findViewById(R.id.TV_contactus_makkah_header);
        // The Makkah header toggles its details: the click shows them, and calling onClick again
        // with the same view hides them.
        header.performClick();
        assertEquals(View.VISIBLE, contact.makkahDetails.getVisibility());
        contact.onClick(header);
        assertEquals(View.GONE, contact.makkahDetails.getVisibility());

        contact.tabLayout.getTabAt(0).select();
        // The unified number opens the dialler with a tel: URI of the number string. ACTION_DIAL
        // only fills in the dialler and needs no call permission.
        contact.findViewById(R.id.TV_contactus_unified_no).performClick();
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + contact.getString(R.string.contactus_unified_no), dial.getDataString());
    }

    @Test
    public void faceFingerprintSaveSendsTheRequestAndShowsTheAnswer() {
        FingureFacePrintActivity screen = openFromMore(R.id.TV_more_faceprint, FingureFacePrintActivity.class);
        // Gives the signed-in user a token from the stub server's sign-in for user 1000000001, so
        // the save request is accepted.
        HttpClient.getInstance().authorizedUserData.setToken(server.state.signIn(server.state.users.get("1000000001")).get("Token").getAsString());
        screen.findViewById(R.id.btn_SaveFaceFingerPrint).performClick();
        // Waits for the success dialog. The route must then hold exactly one saved print, which
        // assumes the list starts empty for this test.
        waitFor(() -> "Your face or fingerprint was saved".equals(dialogMessage()));
        assertEquals(1, MainRoutes.savedFacePrints.size());
    }

    @Test
    public void offlineTheFaceFingerprintSaveSendsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the active network makes the app see no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FingureFacePrintActivity screen = openFromMore(R.id.TV_more_faceprint, FingureFacePrintActivity.class);
        screen.findViewById(R.id.btn_SaveFaceFingerPrint).performClick();
        // Runs posted work so the no-internet dialog is up; the route's list stays empty, so no
        // request went out.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.no_internet), dialogMessage());
        assertEquals(0, MainRoutes.savedFacePrints.size());
    }
}
