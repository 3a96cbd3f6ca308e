/*
 * Turns each download a web page starts into a DownloadManager request. The file is named from the
 * URL, content disposition and MIME type, saved to public Downloads, and its name is toasted.
 */
package app.core.ui.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.renlenix.ui.activity.WebviewActivity;

import gov.citc.sa.R;

/**
 * Files a page offers for download go to the device's download manager, into Downloads.
 */
public class WebviewDownloadListener implements DownloadListener {

    public final WebviewActivity activity;

    public WebviewDownloadListener(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimetype);
        // The web view's user agent and its cookies for the URL go with the request, so the
        // download manager fetches the file as the page would.
        request.addRequestHeader("User-Agent", userAgent);
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
        request.setTitle(fileName);
        // The system notification shows while the file downloads and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        activity.showToast(activity.getString(R.string.download_started) + " " + fileName);
    }
}
