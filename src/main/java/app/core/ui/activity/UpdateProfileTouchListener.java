package app.core.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import com.renlenix.ui.activity.UpdateProfileActivity;

import app.core.util.KeyboardHelper;

/**
 * A touch on the screen's background hides the keyboard; the touch itself goes on as usual.
 */
public class UpdateProfileTouchListener implements View.OnTouchListener {

    public final UpdateProfileActivity activity;

    public UpdateProfileTouchListener(UpdateProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            KeyboardHelper.hideKeyboard(activity);
        return false;
    }
}
