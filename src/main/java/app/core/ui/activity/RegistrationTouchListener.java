package app.core.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import com.renlenix.ui.activity.Registration2Activity;

import app.core.util.KeyboardHelper;

/**
 * A touch on the screen's background hides the keyboard; the touch itself goes on as usual.
 */
public class RegistrationTouchListener implements View.OnTouchListener {

    public final Registration2Activity activity;

    public RegistrationTouchListener(Registration2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            KeyboardHelper.hideKeyboard(activity);
        return false;
    }
}
