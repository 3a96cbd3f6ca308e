/*
 * Shows the error text passed in the launching intent under the key "error"; pressing back goes to
 * the login screen instead of returning to the previous screen.
 */
package com.renlenix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.core.ui.activity.base.BaseActivity;

import gov.citc.sa.R;

public class ErrorActivity extends BaseActivity {
    public TextView errorText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);

        Intent intent = getIntent();
        // A missing extra yields null, which leaves the text view empty.
        String errorMessage = intent.getStringExtra("error");

        errorText = findViewById(R.id.txt_error);
        errorText.setText(errorMessage);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // Finishing here keeps back on the login screen from returning to this error page.
        finish();
    }
}
