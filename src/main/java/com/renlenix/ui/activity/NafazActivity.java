/*
 * Runs an identity sign-in inside a WebView and turns the pages it reaches into app actions.
 * onCreate may load a temporary page first; when that page finishes, the WebViewClient loads the
 * real URL. It then watches every finished page for a success URL, whose trailing UUID
 * handleIamSuccess sends to AuthService.authenticate, or for error URLs, which show a message and
 * schedule a delayed return task. The activity registers itself as AuthService.listener, so
 * onAuthorizationResult receives the reply, stores the user and opens MainActivity on success.
 * Cookies are cleared when the activity is created and when it is destroyed.
 */
package com.renlenix.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ClientCertRequest;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renlenix.model.FingerPrint.FaceOrFingerPrintRequest;
import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.Login.LoginResponse;
import com.renlenix.model.ServerResponse;
import com.renlenix.model.WebViewMobel;

import common.helper.ApiHelper;

import app.core.config.ServiceType;
import app.core.api.auth.AuthResultListener;
import app.core.api.auth.AuthService;
import app.core.ui.activity.ErrorReturnTask;
import app.core.ui.activity.ReturnHomeTask;
import app.core.ui.activity.base.BaseActivity;
import app.core.util.storage.UserStorage;

import gov.citc.sa.R;

import java.util.UUID;

public class NafazActivity extends BaseActivity implements AuthResultListener {
    public WebView webView;
    public WebViewMobel webViewModel;
    public static final int resultCode = 0;
    /**
     * Assigned in onCreate; the null default is why both cookie-clearing blocks check it before
     * use.
     */
    public CookieManager cookieManager = null;

    // region life cycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clearing the translucent flag keeps the status bar opaque above the web content.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_webview);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Registered before any page loads, so the authenticate call started from handleIamSuccess
        // reports back to this instance; onDestroy clears it only if no newer screen has replaced
        // it.
        AuthService.listener = this;

        webViewModel = new WebViewMobel(ServiceType.NAFAZ);

        // Uses the temporary page when it is set and non-empty, otherwise the real URL;
        // onPageFinished later swaps the temporary page for getUrl(), so the real page always
        // loads second.
        String url = webViewModel.getTempHtmlUrl() != null && !webViewModel.getTempHtmlUrl().isEmpty() ? webViewModel.getTempHtmlUrl() : webViewModel.getUrl();

        // The cookie manager obtained here wipes all cookies below, so no cookies from an earlier
        // session go with the sign-in pages.
        CookieSyncManager.createInstance(this);
        cookieManager = CookieManager.getInstance();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String lurl) {
                super.onPageFinished(view, lurl);
                // Lower-casing lets the URL pattern checks match regardless of case; the temporary
                // URL is compared with equals as stored, so it matches only when stored in lower
                // case.
                lurl = lurl.toLowerCase();
                // Finishing the temporary page only triggers loading the real URL; every other
                // finished page is checked against the success and error patterns.
                if (lurl != null && webViewModel != null && webViewModel.getTempHtmlUrl() != null && webViewModel.getUrl() != null && lurl.equals(webViewModel.getTempHtmlUrl())) {
                    webView.loadUrl(webViewModel.getUrl());
                } else {
                    // A success page carries the UUID at the very end of its query string, which
                    // handleIamSuccess cuts off.
                    if (lurl.toLowerCase().contains("e-services/userprofile/_iam/iamsuccess.aspx?uid".toLowerCase())) {
                        handleIamSuccess(lurl);
                    } else if (lurl.toLowerCase().contains("e-services/userprofile/_iam/iamerror.aspx".toLowerCase())) {
                        String message = "";
                        try {
                            // The error code is the URL's last character; for example, a URL
                            // ending in 3 selects nafaz_error_3. A non-digit makes parseInt throw,
                            // and a digit outside 1 to 5 matches no branch; either way the message
                            // stays empty.
                            int errorCode = Integer.parseInt(lurl.substring(lurl.length() - 1));

                            if (errorCode == 1)
                                message = getString(R.string.nafaz_error_1);
                            else if (errorCode == 2)
                                message = getString(R.string.nafaz_error_2);
                            else if (errorCode == 3)
                                message = getString(R.string.nafaz_error_3);
                            else if (errorCode == 4)
                                message = getString(R.string.nafaz_error_4);
                            else if (errorCode == 5)
                                message = getString(R.string.nafaz_error_5);
                        } catch (Exception e) {
                        }
                        // The page is blanked so the error page is not left on screen, and
                        // ReturnHomeTask runs 5000 ms later.
                        showError(message);
                        view.loadData("", "text/html", "utf-8");
                        new Handler().postDelayed(new ReturnHomeTask(NafazActivity.this), 5000);
                    } else if (lurl.indexOf("errorpage.aspx") > -1) {
                        showError(getString(R.string.nafaz_exception));
                        view.loadData("", "text/html", "utf-8");
                        new Handler().postDelayed(new ErrorReturnTask(NafazActivity.this), 5000);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String lurl, Bitmap favicon) {
                super.onPageStarted(view, lurl, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Replaces the failing page with an empty document before showing a not-found
                // message; unlike the URL error branches, no return task is scheduled, so the user
                // stays on this screen.
                view.loadData("", "text/html", "utf-8");
                showError(getResources().getString(R.string.webview_url_notfound));
            }

            @Override
            public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
                super.onReceivedClientCertRequest(view, request);
            }
        });
        //Clearing the cookie data

        try {
            // A failure while clearing cookies is swallowed so that the page load below still
            // happens.
            if (cookieManager != null)
                cookieManager.removeAllCookie();
        } catch (Exception ignored) {
        }
        // With no network the URL is never loaded and the WebView stays empty.
        if (isNetworkAvailable())
            webView.loadUrl(url);

        ApiHelper.attach(this);
    }

    /**
     * Takes the last 36 characters, the length of a canonical UUID string, and sends them as the
     * key of an authentication request; the reply arrives in onAuthorizationResult. A URL shorter
     * than 36 characters or a tail that is not a UUID throws, which shows an empty warning.
     */
    public void handleIamSuccess(String lurl) {
        try {
            // the key is the trailing uuid of the url
            String uuid = lurl.substring(lurl.length() - 36);

            FaceOrFingerPrintRequest req = new FaceOrFingerPrintRequest();
            req.setKey(UUID.fromString(uuid));
            AuthService.authenticate(req);
        } catch (Exception ignored) {
            showWarning("");
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (cookieManager != null) {
                cookieManager.removeAllCookie();
            }
        } catch (Exception ignored) {
        }
        if (AuthService.listener == this)
            AuthService.listener = null;
        super.onDestroy();
    }
    // endregion life cycle


    // region click handler
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_webview:
                closeActivity();
                break;
        }
    }
    // endregion click handler


    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }


    // region auth result listener
    @Override
    public void onAuthorizationResult(ServerResponse<AuthorizedUserData> response) {
        // The server message is shown for both outcomes; on failure it is shown a second time as
        // an error.
        showMessage(response.getMessage());

        AuthorizedUserData data;

        // User data is stored, the main screen opens and this screen closes only when the status is
        // true.
        if (response.getStatus()) {
            data = response.getData();
            UserStorage.getInstance(this).saveUser(data);
            hideProgress();
            startActivity(new Intent(this, MainActivity.class));
            closeActivity();
        } else
            showError(response.getMessage());
    }

    @Override
    public void onUserDataResult(ServerResponse<AuthorizedUserData> response) {

    }
    // endregion auth result listener

    @Override
    public void onLoginResult(ServerResponse<LoginResponse> response) {

    }

    @Override
    public void onBackPressed() {
        // Steps back through the WebView history while an earlier page exists; at the first entry
        // the activity closes with the same fade it opened with.
        if (webView.copyBackForwardList().getCurrentIndex() > 0) {
            webView.goBack();
        } else {
            finish();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }
}
