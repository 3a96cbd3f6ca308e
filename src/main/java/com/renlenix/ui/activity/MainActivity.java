/*
 * Hosts the main screen: a pager of tab fragments switched by bottom radio buttons, with paging
 * turned off on the pager itself. The adapter's reversed flag mirrors the order of the about,
 * notifications and more tabs, so every index used for them is picked from that flag, while the
 * services tab always uses getServicesPosition. Back presses are forwarded to the fragment held in
 * tabController, cast according to the current page.
 */
package com.renlenix.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.renlenix.ui.controls.Pager;

import androidx.fragment.app.Fragment;
import common.helper.ApiHelper;

import app.core.ui.activity.base.BaseActivity;
import app.core.ui.adapter.MainPagerAdapter;
import app.core.ui.fragment.AboutFragment;
import app.core.ui.fragment.MoreFragment;
import app.core.ui.fragment.NotificationsFragment;
import app.core.ui.fragment.ServicesFragment;
import app.core.util.DelayedEnableTask;

import gov.citc.sa.R;

public class MainActivity extends BaseActivity {

    public Pager pager;
    public MainPagerAdapter pagerAdapter;
    /**
     * Not assigned in this class. onBackPressed casts it to the fragment type that matches the
     * current page, so whatever sets it must keep it in step with the pager.
     */
    public Fragment tabController;
    public RadioButton TabServices;

    /**
     * Set to the newest instance in onCreate.
     */
    public static MainActivity instance = null;

    public final void setupPager(){
        pager = findViewById(R.id.pager_main);
        // With a limit of 3, up to three pages on each side of the current one stay created.
        pager.setOffscreenPageLimit(3);

        pagerAdapter = new MainPagerAdapter(MainActivity.this, getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // Paging is switched off; the tab buttons in onClick set the page directly.
        pager.setPagingEnabled(false);
        pager.setCurrentItem(pagerAdapter.getServicesPosition());
        TabServices = findViewById(R.id.Rb_navigation_services);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main);
        try {
            // A failure while building the pager is only logged, and creation carries on.
            setupPager();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiHelper.attach(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // Uses the same reversed-aware indexes as onClick: with reversed false, page 1 is about
        // and page 3 is more, and with reversed true they are 2 and 0. Services uses its own back
        // handler; the other tabs simulate a tap on their header's back button.
        if (pager.getCurrentItem() == pagerAdapter.getServicesPosition())
            ((ServicesFragment) tabController).backHandler.handleBack();
        else if (pager.getCurrentItem() == (pagerAdapter.reversed ? 2 : 1))
            ((AboutFragment) tabController).header.backButton.performClick();
        else if (pager.getCurrentItem() == (pagerAdapter.reversed ? 1 : 2))
            ((NotificationsFragment) tabController).header.backButton.performClick();
        else if (pager.getCurrentItem() == (pagerAdapter.reversed ? 0 : 3))
            ((MoreFragment) tabController).header.backButton.performClick();
    }

    /**
     * Disables the tapped button for 1000 ms and moves to that tab's index, then clears the
     * translucent status bar flag and makes the status bar transparent. Unknown IDs return before
     * the window change.
     */
    public void onClick(View view) {
        view.setEnabled(false);
        view.postDelayed(new DelayedEnableTask(view), 1000);
        switch (view.getId()) {
            case R.id.Rb_navigation_more:
                pager.setCurrentItem(pagerAdapter.reversed ? 0 : 3);
                break;
            case R.id.Rb_navigation_about:
                pager.setCurrentItem(pagerAdapter.reversed ? 2 : 1);
                break;
            case R.id.Rb_navigation_services:
                pager.setCurrentItem(pagerAdapter.getServicesPosition());
                break;
            case R.id.Rb_navigation_notifications:
                pager.setCurrentItem(pagerAdapter.reversed ? 1 : 2);
                break;
            default:
                return;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
