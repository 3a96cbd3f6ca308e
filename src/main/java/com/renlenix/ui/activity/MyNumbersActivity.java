/*
 * Shows the user's numbers from the list held by HttpClient and refreshes them from the server. On
 * create, it shows the stored last-update text and, when logged in, fires the refresh icon's click
 * at once. The refresh request is enqueued with NumbersService's refreshCallback after this
 * activity is set as that service's RefreshListener. showLastUpdate writes the label and, when
 * asked, also saves the timestamp to preferences.
 */
package com.renlenix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.MyNumbers.MyNumberMultilingualResponse;

import common.helper.ApiHelper;

import app.core.network.ApiClient;
import app.core.service.NumbersService;
import app.core.ui.activity.base.BaseActivity;
import app.core.ui.adapter.MyNumbersAdapter;
import app.core.util.DelayedEnableTask;
import app.core.network.HttpClient;
import app.core.util.storage.UserStorage;

import gov.citc.sa.R;

import java.util.List;

public class MyNumbersActivity extends BaseActivity implements NumbersService.RefreshListener {

    public MyNumbersAdapter numbersAdapter;
    public RecyclerView numbersList;
    public ImageView IVRefresh;
    public TextView TVLastUpdate;

    public AuthorizedUserData userData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_numbers);

        numbersList = findViewById(R.id.recyclerView);
        IVRefresh = findViewById(R.id.btn_refresh);
        ImageView btnBack = findViewById(R.id.btn_back);
        TVLastUpdate = findViewById(R.id.TV_my_numbers_last_update);

        // This local variable shadows the field of the same name; this.numbersList below refers to
        // the RecyclerView.
        List<MyNumberMultilingualResponse> numbersList = HttpClient.getInstance().myNumbers;
        numbersAdapter = new MyNumbersAdapter(this, numbersList);

        this.numbersList.setAdapter(numbersAdapter);

        // A staggered grid with a single vertical span lays items out as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        this.numbersList.setLayoutManager(staggeredGridLayoutManager);

        // An empty default means no update has been saved, and showLastUpdate then leaves the
        // label as it is.
        String lastUpdate = UserStorage.getInstance().preferences.getString("com.renlenix.sa.app.myNumbersLastUpdate", "");
        showLastUpdate(lastUpdate, false);

        // Without a login, handleMissingUser takes over; otherwise performClick fires the refresh
        // icon's click, the same path as a user tap.
        if (!HttpClient.getInstance().isLoggedIn())
            handleMissingUser();
        else
            IVRefresh.performClick();
    }

    /**
     * Empty input changes nothing. When withMessage is true, the value is also saved with commit,
     * which writes synchronously; onCreate passes false because it has just read the stored value.
     */
    public final void showLastUpdate(String lastUpdate, boolean withMessage) {
        if (!lastUpdate.isEmpty()) {
            TVLastUpdate.setText(getString(R.string.last_update) + " " + lastUpdate);
            if (withMessage) {
                UserStorage.getInstance().preferences.edit().putString("com.renlenix.sa.app.myNumbersLastUpdate", lastUpdate).commit();
            }
        }
    }

    public void onClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(new DelayedEnableTask(view), 1000);
        switch (view.getId()) {
            case R.id.btn_refresh:
                // Stops when there is no network. Otherwise this activity becomes NumbersService's
                // listener before the call is enqueued, so the shared refresh callback reports
                // back here, and the loader is shown.
                if (!isNetworkAvailable()) return;
                userData = HttpClient.getInstance().authorizedUserData;
                NumbersService numbersService = NumbersService.instance;
                numbersService.listener = this;
                userData.getToken();
                String url = ApiHelper.buildUrl("/MyNumbers/RefreshUserNumbersMultilingual");
                ApiClient.getService().refreshUserNumbers(url).enqueue(numbersService.refreshCallback);
                showLoading();
                break;
            case R.id.btn_my_numbers_complaint_create:
                startActivity(new Intent(MyNumbersActivity.this, ComplaintCreateActivity.class));
                break;
            // The last case has no break and simply finishes the activity.
            case R.id.btn_back:
                finish();
        }
    }
}
