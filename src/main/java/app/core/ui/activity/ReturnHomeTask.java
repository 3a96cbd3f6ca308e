package app.core.ui.activity;

import com.renlenix.ui.activity.NafazActivity;

/**
 * Closes the national access screen, back to the screen that opened it.
 */
public class ReturnHomeTask implements Runnable {

    public final NafazActivity activity;

    public ReturnHomeTask(NafazActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.closeActivity();
    }
}
