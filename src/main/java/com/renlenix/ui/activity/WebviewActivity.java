/*
 * Hosts a WebView for the page described by a serialized WebViewMobel extra, using its temporary
 * HTML URL before its regular URL, and supports file uploads from web forms. When a page asks for
 * a file, FileChooserClient stores the WebView's callback, prepares a camera target file and opens
 * a chooser offering the gallery and the camera. onActivityResult then passes the picked or
 * captured URI to that callback and clears it, so filePathCallback and cameraImagePath are the
 * state shared by the two steps. Back moves through the page history before closing the activity.
 */
package com.renlenix.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.renlenix.model.WebViewMobel;

import common.helper.ApiHelper;

import app.core.ui.activity.WebviewDownloadListener;
import app.core.ui.activity.WebviewPageClient;
import app.core.ui.activity.base.BaseActivity;
import app.core.util.DelayedEnableTask;

import gov.citc.sa.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WebviewActivity extends BaseActivity {
    public WebView webView;
    public WebSettings webSettings;
    public WebViewMobel webViewModel;

    /**
     * Pending upload callback from the WebView. It is answered with null when replaced and cleared
     * after delivery, so each request gets exactly one value.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * file: URI of the latest camera target, used when the camera returns no data.
     */
    public String cameraImagePath;
    public static final int NONE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        webView = findViewById(R.id.webView);
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webView.setWebViewClient(new WebviewPageClient(this));
        webView.setWebChromeClient(new FileChooserClient());
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setDownloadListener(new WebviewDownloadListener(this));
        // The model comes from the intent extra under this key; without it, nothing is loaded.
        webViewModel = (WebViewMobel) getIntent().getSerializableExtra("com.renlenix.sa.app.EXTRA_WEB_VIEW_URL");
        if (webViewModel != null) {
            String webUrl = null;
            // A temporary URL that is null or empty falls back to the model's main URL.
            if (webViewModel.getTempHtmlUrl() != null && !webViewModel.getTempHtmlUrl().isEmpty())
                webUrl = webViewModel.getTempHtmlUrl();
            else webUrl = webViewModel.getUrl();
            // Without a network the page isn't loaded and the WebView stays blank.
            if (isNetworkAvailable())
                webView.loadUrl(webUrl);
        }
        ApiHelper.configureActivity(this);
    }

    public static File createImageFile(WebviewActivity activity) throws IOException {
        // The name is JPEG_, the local time formatted as yyyyMMdd_HHmmss, and an underscore;
        // createTempFile adds a unique part before .jpg, so two captures in the same second still
        // get separate files.
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Only request code 1, used by the chooser, is handled here, and only while a
                // callback is pending; anything else goes to the default handling.
                if (requestCode != 1 || filePathCallback == null) {
                    super.onActivityResult(requestCode, resultCode, intent);
                    return;
                }
                Uri[] results = null;
                // A cancelled chooser leaves results null, which tells the WebView that no file
                // was chosen.
                if (resultCode == RESULT_OK) {
                    // A camera app given EXTRA_OUTPUT may return no intent or no data string, so
                    // the prepared camera path is used; a gallery pick supplies its URI as the
                    // data string.
                    if (intent == null) {
                        if (cameraImagePath != null) {
                            results = new Uri[]{Uri.parse(cameraImagePath)};
                        }
                    } else {
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        } else if (cameraImagePath != null) {
                            results = new Uri[]{Uri.parse(cameraImagePath)};
                        }
                    }
                }
                filePathCallback.onReceiveValue(results);
                // Cleared so that a later chooser request doesn't find a callback still pending.
                filePathCallback = null;

            } else {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                    super.onActivityResult(requestCode, resultCode, intent);
                }
            }
        } catch (Exception e) {
        }
    }

    public class FileChooserClient extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Double check that we don't have any existing callbacks
            if (WebviewActivity.this.filePathCallback != null) {
                // The earlier request is answered with null so the WebView isn't left waiting on
                // it.
                WebviewActivity.this.filePathCallback.onReceiveValue(null);
            }
            WebviewActivity.this.filePathCallback = filePathCallback;

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera is offered only if some app can handle capture and the target file could
            // be created.
            if (takePictureIntent.resolveActivity(WebviewActivity.this.getPackageManager()) != null) {

                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = WebviewActivity.createImageFile(WebviewActivity.this);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // Stored with a file: scheme so that onActivityResult can parse it straight
                    // into a Uri.
                    cameraImagePath = "file:" + photoFile.getAbsolutePath();
                    takePictureIntent.putExtra("PhotoPath", cameraImagePath);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(photoFile));
                } else {
                    takePictureIntent = null;
                }
            }

            // The gallery side accepts any openable image.
            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.setType("image/*");

            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else {
                intentArray = new Intent[0];
            }

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
            // The camera intent, when present, is added as an extra choice beside the gallery
            // picker.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

            // Request code 1 is the one onActivityResult checks for.
            startActivityForResult(chooserIntent, 1);
            // Returning true tells the WebView that the chooser is handled and its callback will
            // be called.
            return true;
        }
    }


    public void onClick(View v) {
        v.setEnabled(false);
        v.postDelayed(new DelayedEnableTask(v), 1000);
        switch (v.getId()) {
            // Closing uses the same fade transition as leaving through Back.
            case R.id.close_webview:
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Goes back while the history index is above 0, that is, while the first loaded page isn't
        // the one shown.
        if (webView.copyBackForwardList().getCurrentIndex() > 0) {
            webView.goBack();
        } else {
            finish();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }
}
