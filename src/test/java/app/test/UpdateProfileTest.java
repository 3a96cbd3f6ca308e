/*
 * Robolectric tests for the profile update screen, opened the way a user reaches it. open() signs
 * the test user in through the stub server's state and stores the result in UserStorage. It then
 * taps through the main screen and builds the profile activity from the intent the main screen
 * started. One test runs the picture picker through gallery, camera and removal, then saves a
 * changed e-mail with the mobile unchanged. The other checks that a new mobile is saved only once
 * the code the server sent to that number is entered. Both tests check the locally stored user and
 * the server's record.
 */
package app.test;

import static app.test.RegistrationTest.error;
import static app.test.RegistrationTest.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;

import com.google.gson.Gson;
import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.ui.activity.MainActivity;
import com.renlenix.ui.activity.UpdateProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.core.util.storage.UserStorage;
import gov.citc.sa.R;

/** Job 6: the profile from the main screen's More page: same mobile, new mobile with its code, picture. */
public class UpdateProfileTest extends AppTest {

    /**
     * The activity is built by hand from the main screen's next started intent, because
     * Robolectric records started activities instead of launching them.
     */
    private UpdateProfileActivity open() {
        MainActivity main = MainScreenTest.openMain().get();
        // The record kept under LoginTest.ID goes through server.state.signIn, and that JSON is
        // parsed into the same model the app stores, so the screen opens for a signed-in user.
        AuthorizedUserData user = new Gson().fromJson(server.state.signIn(server.state.users.get(LoginTest.ID)), AuthorizedUserData.class);
        UserStorage.getInstance().saveUser(user);
        main.findViewById(R.id.Rb_navigation_more).performClick();
        main.findViewById(R.id.TV_more_profile).performClick();
        return Robolectric.buildActivity(UpdateProfileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Taps the picture and the picker's option (gallery, camera, remove). */
    static void pickOption(UpdateProfileActivity activity, int option) {
        activity.personalImage.performClick();
        RegistrationTest.idle();
        // The latest dialog is taken to be the picker. The tests use position 0 for the gallery, 1
        // for the camera and 2 to remove the picture.
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.spinner_picker_list);
        // No row view is passed, and the position is also given as the row id.
        options.performItemClick(null, option, option);
        RegistrationTest.idle();
    }

    @Test
    public void sameMobileUpdatesAtOnceAndThePictureIsSet() throws Exception {
        UpdateProfileActivity activity = open();
        assertEquals("Saleh Abdullah", activity.fullNameField.getText().toString());
        assertEquals(LoginTest.MOBILE, activity.mobileLayout.getEditText().getText().toString());

        // A real 8 by 8 PNG is written to a temp file, so the gallery answer points to real image
        // bytes that can be compared with the saved profile image.
        File picked = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickOption(activity, 0);
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The gallery answer is faked by delivering RESULT_OK with the temp file's URI to the
        // pending request.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        File profile = UserStorage.getInstance().getProfileImage();
        // The stored profile image must be a byte-for-byte copy of the picked file, not a
        // re-encoded version of it.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(profile.toPath()));
        Drawable shown = activity.personalImage.getDrawable();
        assertTrue(shown instanceof BitmapDrawable);

        // A photo from the camera shows at once, and so does the placeholder once the picture is removed.
        pickOption(activity, 1);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera answers with a 4 by 4 bitmap under the data extra, and the view must show a
        // new drawable rather than keep the gallery one.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertNotSame(shown, activity.personalImage.getDrawable());
        assertTrue(activity.personalImage.getDrawable() instanceof BitmapDrawable);
        pickOption(activity, 2);
        // profile is the File read before the camera step, so removing the picture must delete it,
        // and the view must fall back to the placeholder resource.
        assertFalse(profile.exists());
        assertEquals(R.drawable.profile_placeholder, shadowOf(activity.personalImage.getDrawable()).getCreatedFromResId());

        // Only the e-mail changes here, and the mobile stays as stored. The screen is expected to
        // finish with no code step, and the new address must reach both the local user and the
        // server's record.
        activity.emailLayout.getEditText().setText("saleh@new.example.com");
        next(activity);
        waitFor(activity::isFinishing);
        assertEquals("saleh@new.example.com", UserStorage.getInstance().loadUser().getEmail());
        assertEquals("saleh@new.example.com", server.state.users.get(LoginTest.ID).get("Email").getAsString());
    }

    @Test
    public void newMobileIsUpdatedOnlyWithTheCodeSentToIt() {
        UpdateProfileActivity activity = open();
        // A new mobile with an invalid e-mail: the e-mail error must keep the screen on page 0 of
        // the flipper.
        activity.mobileLayout.getEditText().setText("0500000077");
        activity.emailLayout.getEditText().setText("not-an-email");
        next(activity);
        assertEquals("Enter a valid e-mail address", error(activity.emailLayout));
        assertEquals(0, activity.viewFlipper.getDisplayedChild());

        activity.emailLayout.getEditText().setText("saleh@example.com");
        next(activity);
        // Page 1 with the resend timer running marks the code step; only then is the code the
        // server recorded for the new number read.
        waitFor(() -> activity.viewFlipper.getDisplayedChild() == 1 && activity.resendTimer.running);
        int code = server.state.sentCodes.get("0500000077");
        // The wrong code is chosen to differ from the real one: 2222 if the code is 1111, else
        // 1111 (a code of 4821 gives 1111). The server's mobile must stay the old one and the
        // error dialog must show.
        activity.pinView.setPinCode(code == 1111 ? "2222" : "1111");
        waitFor(() -> !activity.progressDialog.isShowing());
        assertEquals(LoginTest.MOBILE, server.state.users.get(LoginTest.ID).get("Mobile").getAsString());
        assertEquals("The verification code is wrong or has expired", MoreScreensTest.dialogMessage());

        // The wrong digits are cleared so that the pin holds only the real code.
        activity.pinView.clearPin();
        activity.pinView.setPinCode(String.valueOf(code));
        waitFor(activity::isFinishing);
        assertEquals("0500000077", UserStorage.getInstance().loadUser().getMobile());
        assertEquals("0500000077", server.state.users.get(LoginTest.ID).get("Mobile").getAsString());
    }
}
