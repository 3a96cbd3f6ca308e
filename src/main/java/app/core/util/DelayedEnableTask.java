package app.core.util;

import android.view.View;

/**
 * Enables a button again after its double-tap guard.
 */
public class DelayedEnableTask implements Runnable {

    public final View view;

    public DelayedEnableTask(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
