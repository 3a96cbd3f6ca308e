/*
 * Robolectric tests for the web screen, each opened straight from an intent that carries a
 * WebViewMobel. They check that a page type first loads the local report page and moves to its own
 * URL once that page finishes. They check that a URL from the server loads as given, and that its
 * downloads go to DownloadManager with a toast naming the file. They also check that a camera
 * photo reaches the page's file chooser, and that a failed page is blanked and a message shown.
 * Robolectric's WebView loads nothing, so the tests call the shadow's WebViewClient,
 * WebChromeClient and DownloadListener directly.
 */
package app.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.TextView;

import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.WebViewMobel;
import com.renlenix.ui.activity.WebviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import app.core.constants.WebPageType;
import app.core.util.storage.UserStorage;
import gov.citc.sa.R;

/** Job 19: the web screen's page types, temp pages and downloads. */
public class WebPagesTest extends AppTest {

    /**
     * setup() runs create, start and resume, so the first load is already recorded on the shadow
     * when the activity is returned.
     */
    static WebviewActivity open(WebViewMobel model) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("com.renlenix.sa.app.EXTRA_WEB_VIEW_URL", model);
        return Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
    }

    @Test
    public void aPageTypeShowsItsTempPageThenItsUrlAndAServerPageDownloads() {
        AuthorizedUserData user = new AuthorizedUserData();
        user.setReferenceGuid(UUID.randomUUID());
        UserStorage.getInstance().saveUser(user);
        WebviewActivity report = open(new WebViewMobel(WebPageType.Excellence));
        WebView view = report.webView;
        assertEquals("file:///android_asset/html/report.html", shadowOf(view).getLastLoadedUrl());
        // Finishing the local report page by hand is what moves the view on to the page type's own
        // URL, which must differ from the report page.
        shadowOf(view).getWebViewClient().onPageFinished(view, "file:///android_asset/html/report.html");
        assertEquals(report.webViewModel.getUrl(), shadowOf(view).getLastLoadedUrl());
        assertNotEquals("file:///android_asset/html/report.html", shadowOf(view).getLastLoadedUrl());

        // The telecom complaints page, its URL from the server: loaded as it is; its form downloads.
        WebViewMobel telecom = new WebViewMobel();
        telecom.setUrl("https://complaints.example.org/telecom?lang=en");
        WebviewActivity page = open(telecom);
        assertEquals("https://complaints.example.org/telecom?lang=en", shadowOf(page.webView).getLastLoadedUrl());
        // The download is reported as a 1200-byte PDF. Exactly one DownloadManager request must be
        // queued for that URL, and the latest toast must end with the file name.
        shadowOf(page.webView).getDownloadListener().onDownloadStart("https://complaints.example.org/files/form.pdf",
                "test-agent", "attachment; filename=form.pdf", "application/pdf", 1200);
        DownloadManager downloads = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("https://complaints.example.org/files/form.pdf", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("form.pdf"));
    }

    @Test
    public void aPhotoTakenForThePageReachesIt() {
        WebViewMobel telecom = new WebViewMobel();
        telecom.setUrl("https://complaints.example.org/telecom");
        WebviewActivity page = open(telecom);
        // A camera activity is registered so that the package manager resolves
        // ACTION_IMAGE_CAPTURE. The chooser's intent is then read from the next activity started
        // for a result.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // A one-slot array lets the lambda keep the URIs it is given; received[0] stays null if
        // the callback is never called.
        Uri[][] received = new Uri[1][];
        shadowOf(page.webView).getWebChromeClient().onShowFileChooser(page.webView, files -> received[0] = files, null);
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        // The camera app answers with an intent that carries no data.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        // With no data in the camera's answer, the only URI the page can get is the one built from
        // cameraImagePath.
        assertEquals(page.cameraImagePath, received[0][0].toString());
    }

    @Test
    public void aPageThatFailsIsBlankedWithAMessage() {
        WebViewMobel telecom = new WebViewMobel();
        telecom.setUrl("https://complaints.example.org/postal");
        WebviewActivity page = open(telecom);
        // The error, with code -2, is fed straight to the client as if the page had failed. Idling
        // the main looper lets the dialog appear before it is read.
        shadowOf(page.webView).getWebViewClient().onReceivedError(page.webView, -2, "host lookup", "https://complaints.example.org/postal");
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(page.getString(R.string.webview_url_notfound), message.getText().toString());
        // Empty last-loaded data shows the view was cleared with loadData after the error.
        assertEquals("", shadowOf(page.webView).getLastLoadData().data);
    }
}
