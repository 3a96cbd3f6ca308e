/*
 * Shows a fixed placeholder layout, with no behaviour beyond inflating it.
 */
package com.renlenix.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import gov.citc.sa.R;

public class UnderConstructionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_under_construction);
    }
}
