/*
 * Telecom complaint landing screen with two choices. One fetches a web complaint address from the
 * server and opens it in WebviewActivity; the other goes straight to the native ComplaintsActivity
 * list. onCreate registers this screen as the single TelecomApi listener, and onDestroy drops that
 * registration only if no later screen has replaced it.
 */
package com.renlenix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.core.network.ApiClient;
import app.core.services.complaints.TelecomApi;
import app.core.ui.activity.base.BaseActivity;
import app.core.util.DelayedEnableTask;

import com.renlenix.model.Complaints.TelecomUrlModel;
import com.renlenix.model.WebViewMobel;

import common.helper.ApiHelper;

import gov.citc.sa.R;

public class ComplaintsTelecomLandingActivity extends BaseActivity
        implements TelecomApi.Listener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints_telecom_landing);

        TelecomApi.instance.listener = this;
    }

    public void onClick(View view) {
        view.setEnabled(false);
        view.postDelayed(new DelayedEnableTask(view), 1000);

        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;

            // TelecomApi's callback reports the loaded URL to whichever listener is registered
            // when the answer arrives, normally this screen.
            case R.id.layout_complaints_type_communication:
                String telecomUrl = ApiHelper.buildUrl("/Telecom/GetTelecomUrl");
                ApiClient.getService().getTelecomUrl(telecomUrl).enqueue(TelecomApi.instance.callback);
                break;

            // No request is made here; the list screen loads or reuses the complaint data itself.
            case R.id.layout_complaints_type_electroMagnetic:
                Intent intent = new Intent(ComplaintsTelecomLandingActivity.this, ComplaintsActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * The model carries the server URL and a bundled asset page, and WebviewActivity receives it
     * under the web-view extra key.
     */
    @Override
    public void onTelecomUrlLoaded(TelecomUrlModel response) {
        String telecomUrl = response.getWebViewUrl();
        WebViewMobel mobel = new WebViewMobel();
        mobel.setUrl(telecomUrl);
        mobel.setTempHtmlUrl("file:///android_asset/html/complaint.html");
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("com.renlenix.sa.app.EXTRA_WEB_VIEW_URL", mobel);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A screen that registered later keeps its listener.
        if (TelecomApi.instance.listener == this)
            TelecomApi.instance.listener = null;
    }
}
