package app.core.ui.activity;

import com.renlenix.ui.activity.FirstActivity;

/**
 * The launch screen's delayed move to the next screen.
 */
public class NavigateRunnable implements Runnable {

    public final FirstActivity activity;

    public NavigateRunnable(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing())
            activity.navigateToNext();
    }
}
