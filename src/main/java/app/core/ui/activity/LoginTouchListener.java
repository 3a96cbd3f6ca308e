package app.core.ui.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.renlenix.ui.activity.LoginActivity;

import app.core.util.KeyboardHelper;

/**
 * A touch outside the fields of the login page closes the keyboard.
 */
public class LoginTouchListener implements View.OnTouchListener {

    public final LoginActivity activity;

    public LoginTouchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        KeyboardHelper.hideKeyboard(activity);
        return false;
    }
}
