package app.core.ui.activity;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import app.core.util.KeyboardHelper;

/**
 * A touch on the screen's background or list hides the keyboard; the touch itself goes on as usual.
 */
public class HideKeyboardTouchListener implements View.OnTouchListener {

    public final Activity activity;

    public HideKeyboardTouchListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            KeyboardHelper.hideKeyboard(activity);
        return false;
    }
}
