package app.common.view.util;

import android.view.View;

import app.core.util.DelayedEnableTask;

/**
 * The double-tap guard in one call.
 */
public class ClickUtils {

    /** Sets the view's enabled state, and the poster enables it again after delayMillis. */
    public static void throttleClick(View view, boolean enabled, View poster, long delayMillis) {
        view.setEnabled(enabled);
        poster.postDelayed(new DelayedEnableTask(view), delayMillis);
    }
}
