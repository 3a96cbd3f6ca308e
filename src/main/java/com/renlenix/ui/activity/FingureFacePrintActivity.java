/*
 * Sends a request to save face or fingerprint sign-in to the server. onCreate hands a signed-out
 * user to handleMissingUser. When the save button is tapped while online, the screen shows
 * progress, registers itself as the FingerprintApi listener and enqueues the request with that
 * singleton's callback, which reports back through the listener.
 */
package com.renlenix.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.core.network.FingerprintClient;
import app.core.network.HttpClient;
import app.core.services.FingerprintApi;
import app.core.ui.activity.base.BaseActivity;
import app.core.util.DelayedEnableTask;

import com.renlenix.model.FingerPrint.FaceOrFingerPrintRequest;

import common.helper.ApiHelper;

import gov.citc.sa.R;

public class FingureFacePrintActivity extends BaseActivity implements FingerprintApi.Listener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingure_face_print);
        if (!HttpClient.getInstance().isLoggedIn())
            handleMissingUser();
    }

    public void onClick(View view) {
        view.setEnabled(false);
        // The button is disabled until DelayedEnableTask restores it after 1000 ms, so a double
        // tap cannot send two save requests.
        view.postDelayed(new DelayedEnableTask(view), 1000);
        switch (view.getId()){
            case R.id.btn_SaveFaceFingerPrint:
                if (isOnline()) {
                    showProgress();
                    FaceOrFingerPrintRequest faceOrFingerPrint = new FaceOrFingerPrintRequest();
                    FingerprintApi instance = FingerprintApi.instance;
                    // The listener is set right before the call so that the singleton's callback
                    // reports to this screen.
                    instance.listener = this;
                    String url = ApiHelper.buildUrl("/UserProfile/SaveFaceFingerPrint");
                    FingerprintClient.getService().saveFaceFingerPrint(url, faceOrFingerPrint).enqueue(instance.callback);
                }
                break;
        }
    }
}
