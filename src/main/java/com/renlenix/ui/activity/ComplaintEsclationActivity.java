/*
 * Collects a service number, the provider's own complaint number and a provider choice, and on
 * Next sends an escalation request through the shared EscalationService. onCreate makes this
 * activity that service's callback and fills the provider spinner from a bundled JSON asset.
 * onDestroy clears the callback only if it still points at this instance. The request is built
 * only after all three validations pass, and it is sent only while the device reports a
 * connection.
 */
package com.renlenix.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.renlenix.model.Complaints.EsclatetComplaintParameters;
import com.renlenix.model.Complaints.EsclatetSPComplaintRequest;
import com.renlenix.model.Lookups.LookupData;
import com.renlenix.ui.controls.SpinnerPicker;
import com.google.android.material.textfield.TextInputLayout;

import common.helper.ApiHelper;

import app.core.network.ApiClient;
import app.core.data.AssetLoader;
import app.core.data.services.EscalationService;
import app.core.ui.activity.base.BaseActivity;
import app.core.util.DelayedEnableTask;
import app.core.network.HttpClient;
import app.core.util.Validator;

import gov.citc.sa.R;

public class ComplaintEsclationActivity extends BaseActivity implements EscalationService.Callback {

    public TextInputLayout serviceProviderInputLayout;
    public SpinnerPicker serviceProviderSpinner;
    public TextInputLayout serviceNoInput;
    public TextInputLayout complaintNoInput;

    public EsclatetComplaintParameters complaintParameters;
    public EsclatetSPComplaintRequest spComplaintRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_esclation);

        EscalationService.INSTANCE.callback = this;

        serviceProviderInputLayout = findViewById(R.id.serviceProviderLayout);
        serviceProviderSpinner = findViewById(R.id.serviceProviderSpinnerPicker);
        serviceNoInput = findViewById(R.id.serviceNoLayout);
        complaintNoInput = findViewById(R.id.complaintNoLayout);

        ApiHelper.setupSpinner(this, serviceProviderSpinner, AssetLoader.INSTANCE.readAsset(this, "ServiceProviders.json"), null, R.string.service_provider);
    }

    @Override
    public void onBackPressed() {

        finish();
    }

    public void onClick(View view) {
        // Block repeated taps for one second
        view.setEnabled(false);
        view.postDelayed(new DelayedEnableTask(view), 1000L);

        switch (view.getId()) {

            case R.id.btn_step_back:
                finish();
                break;

            case R.id.btn_step_next:
                // Uses the non-short-circuit & so all three validators always run, and each
                // invalid field shows its own error even when an earlier one has already failed.
                boolean isValid = Validator.validateServiceNumber(serviceNoInput, getString(R.string.service_no))
                        & Validator.validateRequired(complaintNoInput, getString(R.string.complaint_no))
                        & Validator.isSpinnerValid(serviceProviderInputLayout, serviceProviderSpinner, R.string.service_provider);

                if (!isValid)
                    return;

                String serviceNo = serviceNoInput.getEditText().getText().toString();
                String complaintNo = complaintNoInput.getEditText().getText().toString();
                // Spinner items are LookupData, and the provider id sent is the selected item's
                // ItemID.
                long spId = ((LookupData)serviceProviderSpinner.getSelectedItem()).getItemID();

                spComplaintRequest = new EsclatetSPComplaintRequest();

                spComplaintRequest.setServiceNo(serviceNo);
                spComplaintRequest.setSPComplaintNo(complaintNo);
                spComplaintRequest.setServiceProviderId(spId);

                // When offline, the request is built but neither sent nor shown as in progress,
                // and control continues into the default case.
                if (isConnected()) {
                    showProgress();
                    EscalationService escalationService = EscalationService.INSTANCE;
                    EsclatetSPComplaintRequest request = spComplaintRequest;
                    HttpClient.getInstance().authorizedUserData.getToken();
                    if (request == null)
                        break;
                    // ApiHelper turns the endpoint path into a full URL. The call is queued
                    // asynchronously, and its result goes to escalationService.responseCallback
                    // rather than to this activity directly.
                    String url = ApiHelper.buildUrl("/Complaints/EsclatetFromSP");
                    ApiClient.getService().escalateComplaint(url, request).enqueue(escalationService.responseCallback);
                }

            default:
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer escalation screen keeps the callback.
        if (EscalationService.INSTANCE.callback == this)
            EscalationService.INSTANCE.callback = null;
    }
}
