/*
 * Startup screen. It first checks for signs of a rooted device; if it finds any, it shows a popup
 * that cannot be dismissed by back or an outside tap and stops setup. Otherwise it loads settings
 * and initializes services, and onResume schedules NavigateRunnable with this activity after 2000
 * ms. navigateToNext opens MainActivity or LoginActivity depending on the session. The
 * rootedDetected flag links the two halves: once set, onResume schedules nothing.
 */
package com.renlenix.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import app.core.config.NavigationState;
import app.core.ui.activity.NavigateRunnable;
import app.core.ui.activity.base.BaseActivity;
import app.core.ui.activity.base.DialogCloseListener;
import app.core.network.HttpClient;

import common.helper.ApiHelper;

import gov.citc.sa.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class FirstActivity extends BaseActivity {

    /**
     * navigateToNext proceeds only while this is true and NavigationState.blocked is false.
     */
    public boolean navigateOnResume;
    /**
     * Set when the root check finds a match; onResume then schedules no navigation, leaving the
     * popup on screen.
     */
    public boolean rootedDetected;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The session is set up before super.onCreate runs.
        HttpClient.init();
        // HttpClient.init has already run, so the base class's onCreate finds the session set up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        // Check for root
        // --------------

        // Check File
        String[] suPaths = {"/system/app/Superuser.apk", "/system/etc/init.d/99SuperSUDaemon", "/system/xbin/daemonsu",
                "/dev/com.koushikdutta.superuser.daemon", "/data/local/su", "/data/local/xbin/su", "/data/local/bin/su",
                "/system/bin/su", "/system/xbin/su", "/system/xbin/busybox", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/sbin/su", "/su/bin/su"};

        // The first path that exists ends the search; if none exists, the shell check below runs
        // as a second test.
        boolean rootedFile = false;
        for (int i = 0; i < suPaths.length; i++) {
            if (new File(suPaths[i]).exists()) {
                rootedFile = true;
                break;
            }

        }

        if (!rootedFile) {
            // Check Shell

            boolean rooted = false;
            Process process = null;

            try {
                // Runs which su; any output line means an su binary was found. Any error,
                // including a missing which binary, counts as not rooted, and the process is
                // destroyed in finally whether or not reading succeeded.
                process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                if (in.readLine() != null) rooted = true;

            } catch (Throwable t) {
                rooted = false;
            } finally {
                if (process != null) process.destroy();
            }
            rootedFile = rooted;
        }

        // The popup can be closed only through its close button, which uses DialogCloseListener.
        // An exception while building the popup is swallowed, but rootedDetected is still set and
        // the return skips the rest of setup.
        if (rootedFile) {
            try {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.popup_rooted_device);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                DisplayMetrics displayMetrics = getDisplayMetrics();
                int width = displayMetrics.widthPixels;
                // The popup is 50 pixels narrower than the screen; on a 1080-pixel-wide display
                // its width becomes 1030.
                dialog.getWindow().getAttributes().width = width - 50;


                Button closeButton = dialog.findViewById(R.id.btn_close);
                closeButton.setOnClickListener(new DialogCloseListener(this));

                dialog.setCancelable(false);
                dialog.show();
            } catch (Exception ex) {

            }
            rootedDetected = true;
            return;
        }
        // -------------------------------------

        loadSettings();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ApiHelper.initServices();
        ApiHelper.loadSettings(this);
    }

    @Override
    public void onResume() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            super.onResume();

        if (!rootedDetected) {
            // The no-argument Handler binds to the main thread's looper here; each resume
            // schedules another delayed run.
            new Handler().postDelayed(new NavigateRunnable(this), 2000);
        }
    }

    /**
     * Opens MainActivity when HttpClient reports a signed-in user and LoginActivity otherwise,
     * then finishes this screen so back cannot return to it. It does nothing while
     * NavigationState.blocked is true or navigateOnResume is false.
     */
    public void navigateToNext() {
        if (!NavigationState.blocked && navigateOnResume) {
            Intent intent;
            if (HttpClient.getInstance().isLoggedIn())
                intent = new Intent(FirstActivity.this, MainActivity.class);
            else
                intent = new Intent(FirstActivity.this, LoginActivity.class);

            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // does nothing.
    }
}
