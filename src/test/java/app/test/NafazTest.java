/*
 * Drives the national access sign-in screen by calling its WebViewClient's onPageFinished with
 * chosen URLs, so each test decides which page has loaded. A success URL whose uid is registered
 * in ContentRoutes.nationalAccessKeys signs that user in and opens the main screen. An
 * unregistered uid shows a message and leaves the screen open. An IamError page shows its coded
 * message and closes after a delay, and another page opens the error screen with a message.
 */
package app.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.renlenix.ui.activity.ErrorActivity;
import com.renlenix.ui.activity.MainActivity;
import com.renlenix.ui.activity.NafazActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.UUID;

import app.core.network.HttpClient;
import gov.citc.sa.R;
import stub.server.ContentRoutes;

/** Job 20: national access sign-in in the web view. */
public class NafazTest extends AppTest {

    /**
     * Prefix of the national access result pages; the success and error page names are appended to
     * it.
     */
    static final String IAM = "https://portal.example.org/e-services/userprofile/_iam/";

    @Test
    public void theSuccessPageSignsTheUserInAndOpensTheMainScreen() {
        NafazActivity activity = Robolectric.buildActivity(NafazActivity.class).setup().get();
        WebView view = activity.webView;
        WebViewClient client = shadowOf(view).getWebViewClient();
        assertEquals("file:///android_asset/html/nafaz.html", shadowOf(view).getLastLoadedUrl());
        // Finishing the local page makes the activity load the web view model's URL.
        client.onPageFinished(view, "file:///android_asset/html/nafaz.html");
        assertEquals(activity.webViewModel.getUrl(), shadowOf(view).getLastLoadedUrl());

        String key = UUID.randomUUID().toString();
        ContentRoutes.nationalAccessKeys.put(key, "1000000001");
        // The key is stored in lower case and sent in upper case, so the sign-in succeeds only if
        // the uid is matched without regard to case.
        client.onPageFinished(view, IAM + "IamSuccess.aspx?uid=" + key.toUpperCase());
        waitFor(activity::isFinishing);
        assertEquals("1000000001", HttpClient.getInstance().authorizedUserData.getIDNumber());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failuresShowTheirMessageThenLeave() {
        NafazActivity unknown = Robolectric.buildActivity(NafazActivity.class).setup().get();
        shadowOf(unknown.webView).getWebViewClient().onPageFinished(unknown.webView, IAM + "IamSuccess.aspx?uid=" + UUID.randomUUID());
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "The national access sign-in could not be confirmed".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        // The unknown uid shows its message but does not close the screen.
        assertTrue(!unknown.isFinishing());

        NafazActivity refused = Robolectric.buildActivity(NafazActivity.class).setup().get();
        shadowOf(refused.webView).getWebViewClient().onPageFinished(refused.webView, IAM + "IamError.aspx?code=3");
        // The dialog is read straight after the call, with no idling, so the coded message must be
        // shown at once.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(refused.getString(R.string.nafaz_error_3), message.getText().toString());
        // Five seconds of main-looper time lets the delayed close run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(refused.isFinishing());

        NafazActivity failed = Robolectric.buildActivity(NafazActivity.class).setup().get();
        shadowOf(failed.webView).getWebViewClient().onPageFinished(failed.webView, "https://portal.example.org/ErrorPage.aspx");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent error = shadowOf(failed).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
        // The error screen receives the nafaz_exception text in its error extra.
        assertEquals(failed.getString(R.string.nafaz_exception), error.getStringExtra("error"));
        assertTrue(failed.isFinishing());
    }
}
