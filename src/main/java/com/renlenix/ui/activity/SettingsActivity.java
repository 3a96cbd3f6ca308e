/*
 * Shows the settings screen, with a fingerprint-login switch offered only where the device
 * supports it, plus rows for menu reordering and going back. The switch reflects whether storage
 * holds a fingerprint reference, and FingerprintSwitchListener handles the user's changes. onClick
 * opens ReorderActivity or closes the screen.
 */
package com.renlenix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.core.ui.activity.FingerprintSwitchListener;
import app.core.ui.activity.base.BaseActivity;
import app.core.util.DelayedEnableTask;
import app.core.util.FingerprintHelper;

import gov.citc.sa.R;

public class SettingsActivity extends BaseActivity {

    public ImageView backButton;
    public Switch fingerprintSwitch;
    public TextView fingerprintTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        backButton = findViewById(R.id.btn_step_back);
        LinearLayout fingerprintLayout = findViewById(R.id.layout_settings_fingerprint);
        fingerprintSwitch = findViewById(R.id.switch_settings_fingerprint);
        fingerprintTitle = findViewById(R.id.TV_settings_fingerprint_title);
        LinearLayout reorderLayout = findViewById(R.id.layout_menu_reorder);

        backButton.setImageResource(R.drawable.back_nav_icon);


        // Without fingerprint support the switch is hidden, the subtitle says so, and no listener
        // is attached.
        if (FingerprintHelper.isAvailable(this)){
            fingerprintSwitch.setVisibility(View.VISIBLE);
            fingerprintTitle.setText(getResources().getString(R.string.fingerprint_login_settings_subtitle));
            // The switch starts on only when a fingerprint reference is stored; the listener is
            // attached after setChecked, so setting this starting state doesn't fire it.
            fingerprintSwitch.setChecked(storage.getFingerprintReference() != null);
            fingerprintSwitch.setOnCheckedChangeListener(new FingerprintSwitchListener(this));
        } else {
            fingerprintSwitch.setVisibility(View.GONE);
            fingerprintTitle.setText(getResources().getString(R.string.no_fingerprint_login_settings_subtitle));
        }

    }


    @Override
    public void onBackPressed() {
        finish();
    }

    public void onClick(View v) {
        // The 1000 ms disable stops a quick double tap from starting ReorderActivity twice.
        v.setEnabled(false);
        v.postDelayed(new DelayedEnableTask(v), 1000);
        switch (v.getId()) {
            case R.id.layout_menu_reorder:
                Intent intent = new Intent(this, ReorderActivity.class);
                startActivity(intent);
                break;

            case R.id.btn_step_back:
                onBackPressed();
                break;
        }


    }
}
