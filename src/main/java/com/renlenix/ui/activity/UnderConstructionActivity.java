package com.renlenix.ui.activity;

import android.os.Bundle;

import d.a.c.h_2;

import gov.citc.sa.R;

public class UnderConstructionActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_under_construction);
    }
}
