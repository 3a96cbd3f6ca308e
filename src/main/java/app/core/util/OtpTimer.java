/*
 * Runs a 60-second countdown for the one-time code, showing the time left as mm:ss in the text
 * view and keeping resend dimmed and disabled until it ends. start() cancels a countdown still
 * running before beginning a fresh one, so a repeated call restarts from a full minute; onFinish
 * clears the running flag and re-enables resend through setResendEnabled.
 */
package app.core.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
 * The one-time code's countdown: while it runs the time left shows and resend waits; when it ends
 * resend can be tapped.
 */
public class OtpTimer {

    public static final long DURATION_MS = 60_000;

    public final Activity activity;
    public final TextView timerText;
    public final View resendButton;
    public final View resendText;

    public boolean running;
    public CountDownTimer timer;

    public OtpTimer(Activity activity, TextView timerText, View resendButton) {
        this(activity, timerText, resendButton, null);
    }

    public OtpTimer(Activity activity, TextView timerText, View resendButton, View resendText) {
        this.activity = activity;
        this.timerText = timerText;
        this.resendButton = resendButton;
        this.resendText = resendText;
    }

    public void start() {
        // Without this cancel the earlier timer would keep ticking alongside the new one and
        // re-enable resend too early.
        if (running)
            timer.cancel();
        running = true;
        setResendEnabled(false);
        timer = new CountDownTimer(DURATION_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59,400 ms left gives 60, shown as 01:00; 400 ms
                // gives 1, shown as 00:01.
                long seconds = (millisUntilFinished + 999) / 1000;
                timerText.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                running = false;
                timerText.setText("00:00");
                setResendEnabled(true);
            }
        }.start();
    }

    public void setResendEnabled(boolean enabled) {
        resendButton.setEnabled(enabled);
        // Disabled resend shows at 40% opacity; the optional label follows the button.
        resendButton.setAlpha(enabled ? 1f : 0.4f);
        if (resendText != null)
            resendText.setAlpha(enabled ? 1f : 0.4f);
    }
}
