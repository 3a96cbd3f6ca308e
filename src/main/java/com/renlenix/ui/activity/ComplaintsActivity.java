/*
 * Shows the signed-in user's complaints in a list split over two tabs, and opens one complaint
 * either as a native details screen or as a web page. The list comes from the cached response on
 * the shared HttpClient when there is one; otherwise onCreate and pull-to-refresh call
 * ApiHelper.refreshComplaints with the spinner on. A row tap goes to openComplaint, which stores
 * the item in the static selectedComplaint and asks ComplaintsApi for a follow-up. The answer
 * arrives in onFollowUpResponse, which reads selectedComplaint back. The activity registers as the
 * ComplaintsApi listener in onCreate and clears that registration in onDestroy only if it still
 * holds it.
 */
package com.renlenix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.config.AppConfig;
import app.core.constants.WebViewType;
import app.core.services.complaints.ComplaintsApi;
import app.core.ui.activity.ComplaintsTabListener;
import app.core.ui.activity.HideKeyboardTouchListener;
import app.core.ui.activity.base.BaseActivity;
import app.core.ui.adapter.ComplaintListAdapter;
import app.core.network.HttpClient;
import app.core.util.DelayedEnableTask;
import app.core.utils.UrlUtils;

import com.renlenix.model.Complaints.ComplaintDetailsExtra;
import com.renlenix.model.Complaints.FollowUpRequest;
import com.renlenix.model.Complaints.FollowUpResponse;
import com.renlenix.model.Complaints.UserComplaintsShortListResponse;
import com.renlenix.model.Complaints.UserShortComplaintsDto;
import com.renlenix.model.ServerResponse;
import com.renlenix.model.WebViewMobel;
import com.renlenix.ui.controls.TextViewBold;
import com.google.android.material.tabs.TabLayout;

import common.helper.ApiHelper;

import gov.citc.sa.R;

public class ComplaintsActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, ComplaintsApi.FollowUpListener {

    /**
     * Static, so it outlives this instance; onFollowUpResponse pairs it with the server answer, so
     * it must be set before the follow-up request is sent.
     */
    public static UserShortComplaintsDto selectedComplaint; // this value will be send to detail activity

    public LinearLayout mainLayout;

    public com.renlenix.ui.controls.SwipeRefreshLayout swipeRefresh;
    public ListView listView;
    public ImageView addArrowImage;
    public ImageView headerImage;
    public LinearLayout noDataLayout;
    public LinearLayout footerLayout;
    public ImageView backButton;

    public TabLayout tabLayout;

    /**
     * Stays null until a cached response is found; while it is null, selectTab skips building an
     * adapter, so the list shows its empty view.
     */
    public UserComplaintsShortListResponse complaintsResponse;

    public boolean firstLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints);

        // Fore registering the listener
        ComplaintsApi.instance.listener = this;

        mainLayout = findViewById(R.id.layout_complaints_main);

        swipeRefresh = findViewById(R.id.swipeRefresh_complaints);
        listView = findViewById(R.id.listview_complaints);
        noDataLayout = findViewById(R.id.layout_complaints_no_data);
        addArrowImage = findViewById(R.id.image_add_complaint_arrow);
        backButton = findViewById(R.id.btn_back);

        // The list is handed to the custom refresh layout, and noDataLayout becomes the list's
        // empty view, which is shown whenever no adapter is set or the adapter has no rows.
        swipeRefresh.setListView(listView);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(this);
        listView.setEmptyView(noDataLayout);

        mainLayout.setOnTouchListener(new HideKeyboardTouchListener(this));

        addArrowImage.setImageResource(R.drawable.add_icon);
        backButton.setImageResource(R.drawable.back_nav_icon);

        tabLayout = findViewById(R.id.tab_complaints_type);

        // Each tab's custom view is an inflated TextViewBold; selectTab casts getCustomView back
        // to TextViewBold to recolor it, so the tab item layout must keep that type.
        TextViewBold providerTab = (TextViewBold) LayoutInflater.from(this).inflate(R.layout.item_tab_title, null);
        providerTab.setText(getString(R.string.complaint_list_filter_provider));

        TextViewBold citcTab = (TextViewBold) LayoutInflater.from(this).inflate(R.layout.item_tab_title, null);
        citcTab.setText(getString(R.string.complaint_list_filter_citc));

        tabLayout.addTab(tabLayout.newTab().setCustomView(providerTab));
        tabLayout.addTab(tabLayout.newTab().setCustomView(citcTab));
        // Runs before the tab listener is added and while complaintsResponse is still null, so
        // only the tab colors change here.
        selectTab(0);
        tabLayout.addOnTabSelectedListener(new ComplaintsTabListener(this));

        footerLayout = findViewById(R.id.layout_complaints_footer);
        headerImage = findViewById(R.id.image_header);

        listView.setOnTouchListener(new HideKeyboardTouchListener(this));

        // use the cached list if there is one, otherwise load it from the server
        if (!HttpClient.getInstance().isLoggedIn()) {
            handleMissingUser(); // a visitor signs in first
        } else if (HttpClient.getInstance().cachedComplaints != null) {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            // Reusing the cached response avoids a network call; the second selectTab(0) builds
            // the first tab's adapter, which the earlier call skipped because the field was still
            // null.
            complaintsResponse = HttpClient.getInstance().cachedComplaints;
            if (complaintsResponse != null) {
                selectTab(0);
            }
        } else {
            // The spinner is turned on with the request. In mock mode or when offline, no
            // request is sent from here.
            if (!AppConfig.mockMode && isOnline()) {
                swipeRefresh.setRefreshing(true);
                ApiHelper.refreshComplaints();
            }
        }
    }

    /**
     * Index 0 shows the provider list and index 1 the second list; any other index changes
     * nothing. For a valid index it swaps in a new adapter once data is loaded, and it recolors
     * both tabs either way, so both tabs must already exist.
     */
    public final void selectTab(int index) {
        if (index == 0) { // Provider complaints
            if (complaintsResponse != null) {
                // A new adapter is built on every selection, and each row tap is routed back to
                // openComplaint through the method reference.
                ComplaintListAdapter adapter = new ComplaintListAdapter(
                        this,
                        complaintsResponse.getProvidersList(),
                        true,
                        this::openComplaint
                );
                listView.setAdapter(adapter);
            }
            ((TextViewBold) tabLayout.getTabAt(0).getCustomView()).setTextColor(
                    ContextCompat.getColor(this, R.color.tab_selected)
            );
            ((TextViewBold) tabLayout.getTabAt(1).getCustomView()).setTextColor(
                    ContextCompat.getColor(this, R.color.tab_unselected)
            );

        } else if (index == 1) { // CITC complaints
            if (complaintsResponse != null) {
                ComplaintListAdapter adapter = new ComplaintListAdapter(
                        this,
                        complaintsResponse.getCitcList(),
                        true,
                        this::openComplaint
                );
                listView.setAdapter(adapter);
            }
            ((TextViewBold) tabLayout.getTabAt(1).getCustomView()).setTextColor(
                    ContextCompat.getColor(this, R.color.tab_selected)
            );
            ((TextViewBold) tabLayout.getTabAt(0).getCustomView()).setTextColor(
                    ContextCompat.getColor(this, R.color.tab_unselected)
            );
        }
    }

    /**
     * Stores the tapped item, then sends a follow-up request keyed by its complaint number. For a
     * null item, or when offline, nothing is sent and no progress is shown, but selectedComplaint
     * is still overwritten.
     */
    public void openComplaint(UserShortComplaintsDto complaint) {
        selectedComplaint = complaint;

        if (selectedComplaint != null) {
            FollowUpRequest followUpRequest = new FollowUpRequest();
            followUpRequest.setComplaintNo(selectedComplaint.getComplaintNumber());
            if (isOnline()) {
                // The progress shown here is hidden again when onFollowUpResponse runs.
                showProgress();
                HttpClient.getInstance().authorizedUserData.getToken();
                ComplaintsApi.instance.requestFollowUp(followUpRequest);
            }
        }
    }

    /**
     * Handles ComplaintsApi's answer to the request from openComplaint. On success with data,
     * getIsWebComplaint picks the path: false opens ComplaintDetailsActivity with
     * selectedComplaint and the response bundled together; true opens WebviewActivity, but only if
     * the URL is non-empty and the device is still online. A failed status shows the server
     * message. A successful status with null data only hides progress.
     */
    @Override
    public void onFollowUpResponse(ServerResponse<FollowUpResponse> serverResponse) {
        hideProgress();
        if (serverResponse.getStatus()) {
            FollowUpResponse response = serverResponse.getData();
            if (response != null) {
                String webComplaintUrl = response.getWebComplaintUrl();
                if (!response.getIsWebComplaint()) { // Native complaint
                    ComplaintDetailsExtra complaintDetailsExtra = new ComplaintDetailsExtra(
                            selectedComplaint,
                            response
                    );
                    Intent complaintDetailsIntent =
                            new Intent(ComplaintsActivity.this, ComplaintDetailsActivity.class);
                    // The details screen receives the bundled complaint and response under this
                    // exact key string.
                    complaintDetailsIntent.putExtra(
                            "com.renlenix.sa.app.EXTRA_COMPLAINT_DETASILS",
                            complaintDetailsExtra
                    );
                    startActivity(complaintDetailsIntent);
                } else if (webComplaintUrl != null && !webComplaintUrl.isEmpty()) {
                    // Web complaint
                    WebViewMobel mobel = new WebViewMobel(WebViewType.COMPLAINTS);
                    // The server URL passes through UrlUtils.formatUrl before it is stored in the
                    // model.
                    webComplaintUrl = UrlUtils.formatUrl(webComplaintUrl);
                    mobel.setUrl(webComplaintUrl);
                    if (isOnline()) {
                        Intent webviewIntent = new Intent(ComplaintsActivity.this, WebviewActivity.class);
                        webviewIntent.putExtra("com.renlenix.sa.app.EXTRA_WEB_VIEW_URL", mobel);
                        startActivity(webviewIntent);
                    }
                }
            }
        } else {
            String errorMessage = serverResponse.getMessage();
            try {
                hideProgress();
                showError(errorMessage);
            } catch (Exception ex) {
                // ignored
            }
        }
    }

    /**
     * Online, it keeps the spinner on and requests a fresh list; offline, it stops the spinner at
     * once, so the spinner never runs with no request behind it.
     */
    @Override
    public void onRefresh() {
        if (isOnline()) {
            swipeRefresh.setRefreshing(true);
            ApiHelper.refreshComplaints();
        } else
            swipeRefresh.setRefreshing(false);
    }

    /**
     * The tapped view is disabled and DelayedEnableTask re-enables it after 1000 ms, so a fast
     * second tap cannot start the same screen twice.
     */
    public void onClick(View view) {
        view.setEnabled(false);
        view.postDelayed(new DelayedEnableTask(view), 1000);

        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_open_create_complaint:
                Intent createComplaintIntent = new Intent(ComplaintsActivity.this, ComplaintCreateActivity.class);
                startActivity(createComplaintIntent);
                break;
            case R.id.btn_complaint_escalation:
                Intent complaintEscalationIntent = new Intent(ComplaintsActivity.this, ComplaintEsclationActivity.class);
                startActivity(complaintEscalationIntent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer list keeps the listener.
        if (ComplaintsApi.instance.listener == this)
            ComplaintsApi.instance.listener = null;
    }
}
