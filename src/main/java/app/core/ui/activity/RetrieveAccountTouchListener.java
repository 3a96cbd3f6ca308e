package app.core.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import com.renlenix.ui.activity.RetrieveAccountActivity;

import app.core.util.KeyboardHelper;

/**
 * A touch on the screen's background hides the keyboard; the touch itself goes on as usual.
 */
public class RetrieveAccountTouchListener implements View.OnTouchListener {

    public final RetrieveAccountActivity activity;

    public RetrieveAccountTouchListener(RetrieveAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            KeyboardHelper.hideKeyboard(activity);
        return false;
    }
}
