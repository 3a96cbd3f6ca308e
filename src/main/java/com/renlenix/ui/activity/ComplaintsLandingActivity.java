/*
 * Landing screen where the user picks a complaint category; a category tap fetches that category's
 * web address from the server. onCreate registers this screen as the listener on both the
 * TelecomApi and PostalApi singletons. Clicks enqueue service calls with those singletons'
 * callbacks, which report back through the registered listener. A loaded telecom address is opened
 * in WebviewActivity.
 */
package com.renlenix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.core.network.ApiClient;
import app.core.services.complaints.PostalApi;
import app.core.services.complaints.TelecomApi;
import app.core.ui.activity.base.BaseActivity;
import app.core.util.DelayedEnableTask;

import com.renlenix.model.Complaints.TelecomUrlModel;
import com.renlenix.model.WebViewMobel;

import common.helper.ApiHelper;

import gov.citc.sa.R;

public class ComplaintsLandingActivity extends BaseActivity
        implements TelecomApi.Listener, PostalApi.Listener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints_landing);

        // Each singleton holds a single listener, so a screen created later replaces this one;
        // onDestroy clears the fields only while they still point here.
        TelecomApi.instance.listener = this;
        PostalApi.instance.listener = this;
    }

    public void onClick(View view) {
        view.setEnabled(false);
        view.postDelayed(new DelayedEnableTask(view), 1000);

        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;

            // ApiHelper.buildUrl turns the relative path into a full URL. The result arrives
            // through TelecomApi's callback, not in this method.
            case R.id.layout_complaints_type_communication:
                String telecomUrl = ApiHelper.buildUrl("/Telecom/GetTelecomUrl");
                ApiClient.getService().getTelecomUrl(telecomUrl).enqueue(TelecomApi.instance.callback);
                break;

            case R.id.layout_complaints_type_post:
                String postalUrl = ApiHelper.buildUrl("/Postal/GetPostalUrl");
                ApiClient.getService().getPostalUrl(postalUrl).enqueue(PostalApi.instance.callback);
                break;
        }
    }

    /**
     * Opens the server-supplied address in WebviewActivity, with a bundled local asset page set as
     * the model's temporary HTML URL.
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
        if (PostalApi.instance.listener == this)
            PostalApi.instance.listener = null;
    }
}
