/*
 * Contact screen with two tabs backed by a ViewFlipper: the first tab shows contact channels and
 * the second shows branch details. Tab changes reach selectTab through ContactUsTabListener, and
 * selectTab flips the child and recolors the tab titles. One click handler dials numbers, toggles
 * the regional detail panels and opens branch locations, each through KeyboardHelper with text
 * from string resources.
 */
package com.renlenix.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import app.core.ui.activity.ContactUsTabListener;
import app.core.ui.activity.base.BaseActivity;
import app.core.util.DelayedEnableTask;
import app.core.util.KeyboardHelper;

import com.renlenix.ui.controls.TextViewBold;
import com.google.android.material.tabs.TabLayout;

import gov.citc.sa.R;

public class ContactUsActivity extends BaseActivity {

    /**
     * Tab index passed to selectTab at start; it must be 0 or 1, because those are the only values
     * selectTab handles.
     */
    public static final int DEFAULT_TAB = 0; // Contact way

    public ViewFlipper viewFlipper;
    /**
     * Collapsible detail panels; onClick toggles each one between VISIBLE and GONE.
     */
    public LinearLayout makkahDetails;
    public LinearLayout eastRegionDetails;
    public LinearLayout todoDetails;

    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus);

        viewFlipper = findViewById(R.id.VF_contactus);
        ImageView backButton = findViewById(R.id.btn_back);
        TextView btnMakkahDetailsOpener = findViewById(R.id.TV_contactus_makkah_header);
        TextView btnEastRegionDetailsOpener = findViewById(R.id.TV_contactus_east_region_header);
        TextView btnTodoDetailsOpener = findViewById(R.id.TV_contactus_todo_header);

        makkahDetails = findViewById(R.id.layout_contactus_makkah_details);
        eastRegionDetails = findViewById(R.id.layout_east_region_details);
        todoDetails = findViewById(R.id.layout_todo_details);

        tabLayout = findViewById(R.id.tab_contactus);

        // Tab titles are inflated TextViewBold items so that selectTab can recolor them by casting
        // each tab's custom view.
        TextViewBold wayTab = (TextViewBold) LayoutInflater.from(this).inflate(R.layout.item_tab_title, null);
        wayTab.setText(getString(R.string.contactus_way));

        TextViewBold branchesTab = (TextViewBold) LayoutInflater.from(this).inflate(R.layout.item_tab_title, null);
        branchesTab.setText(getString(R.string.contactus_branchese));

        tabLayout.addTab(tabLayout.newTab().setCustomView(wayTab));
        tabLayout.addTab(tabLayout.newTab().setCustomView(branchesTab));
        // Sets the first tab's state before the listener is attached, so the start state does not
        // depend on a selection event.
        selectTab(DEFAULT_TAB);
        tabLayout.addOnTabSelectedListener(new ContactUsTabListener(this));
    }

    /**
     * Indices 0 and 1 map directly to ViewFlipper children 0 and 1, so the flipper's child order
     * must match the tab order; any other index changes nothing.
     */
    public final void selectTab(int index) {
        if (index == 0) { // Contact us way
            viewFlipper.setDisplayedChild(0);
            ((TextViewBold) tabLayout.getTabAt(0).getCustomView()).setTextColor(
                    ContextCompat.getColor(this, R.color.tab_selected)
            );
            ((TextViewBold) tabLayout.getTabAt(1).getCustomView()).setTextColor(
                    ContextCompat.getColor(this, R.color.tab_unselected)
            );

        } else if (index == 1) { // Contact us branches
            viewFlipper.setDisplayedChild(1);
            ((TextViewBold) tabLayout.getTabAt(1).getCustomView()).setTextColor(
                    ContextCompat.getColor(this, R.color.tab_selected)
            );
            ((TextViewBold) tabLayout.getTabAt(0).getCustomView()).setTextColor(
                    ContextCompat.getColor(this, R.color.tab_unselected)
            );
        }
    }

    public void onClick(View v) {
        v.setEnabled(false);
        // Disabling the view until DelayedEnableTask runs after 1000 ms keeps a fast second tap
        // from dialing or opening a map twice.
        v.postDelayed(new DelayedEnableTask(v), 1000);

        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.TV_contactus_phone:
                // Each dial case passes the text of a string resource to
                // KeyboardHelper.dialNumber, so the numbers live in resources, not in code.
                KeyboardHelper.dialNumber(this, getResources().getString(R.string.contactus_phone));

                break;
            case R.id.TV_contactus_aamer:
                KeyboardHelper.dialNumber(this, getResources().getString(R.string.contactus_aamer_no));

                break;
            case R.id.TV_contactus_unified_no:
                KeyboardHelper.dialNumber(this, getResources().getString(R.string.contactus_unified_no));

                break;
            case R.id.TV_contactus_makkah_header:
                // A visible panel collapses to GONE and frees its space; any other state, whether
                // GONE or INVISIBLE, becomes VISIBLE.
                if (makkahDetails.getVisibility() == View.VISIBLE)
                    makkahDetails.setVisibility(View.GONE);
                else
                    makkahDetails.setVisibility(View.VISIBLE);
                break;
            case R.id.TV_contactus_east_region_header:
                if (eastRegionDetails.getVisibility() == View.VISIBLE)
                    eastRegionDetails.setVisibility(View.GONE);
                else
                    eastRegionDetails.setVisibility(View.VISIBLE);
                break;
            case R.id.TV_contactus_todo_header:
                if (todoDetails.getVisibility() == View.VISIBLE)
                    todoDetails.setVisibility(View.GONE);
                else
                    todoDetails.setVisibility(View.VISIBLE);
                break;
            // Each location tap passes a branch string resource to KeyboardHelper.openLocation.
            case R.id.image_location_riyadh:
                KeyboardHelper.openLocation(this, getResources().getString(R.string.contactus_branch_riyadh));
                break;
            case R.id.image_location_makkah:
                KeyboardHelper.openLocation(this, getResources().getString(R.string.contactus_branch_makkah));
                break;
            case R.id.image_location_east:
                KeyboardHelper.openLocation(this, getResources().getString(R.string.contactus_branch_east));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
