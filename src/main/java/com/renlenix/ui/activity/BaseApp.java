package com.renlenix.ui.activity;

import android.app.Application;

/**
 * The application: gives code without a screen its resources.
 */
public class BaseApp extends Application {

    public static BaseApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
