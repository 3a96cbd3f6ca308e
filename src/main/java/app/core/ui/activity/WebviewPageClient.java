package app.core.ui.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renlenix.model.WebViewMobel;
import com.renlenix.ui.activity.WebviewActivity;

import gov.citc.sa.R;

/**
 * The web screen's page client: the bundled temp page shows while the page's own URL loads after
 * it; a page that can't be loaded is blanked with a message.
 */
public class WebviewPageClient extends WebViewClient {

    public final WebviewActivity activity;

    public WebviewPageClient(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        WebViewMobel model = activity.webViewModel;
        if (model != null && url != null && url.equals(model.getTempHtmlUrl())
                && model.getUrl() != null && !model.getUrl().isEmpty())
            view.loadUrl(model.getUrl());
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        view.loadData("", "text/html", "utf-8");
        activity.showError(activity.getString(R.string.webview_url_notfound));
    }
}
