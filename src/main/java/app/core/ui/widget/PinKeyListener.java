/*
 * On a Delete key press, the fourth field with text, counting from the last back, is cleared and
 * focused. Which field got the key doesn't matter. Other keys, key-up events and all-empty fields
 * return false, so the event goes on to the field.
 */
package app.core.ui.widget;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.renlenix.ui.controls.PinView;

/**
 * Delete on the last field clears it, then the one before.
 */
public class PinKeyListener implements View.OnKeyListener {

    public final PinView pinView;

    public PinKeyListener(PinView pinView) {
        this.pinView = pinView;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN)
            return false;
        EditText[] digits = {pinView.firstDigit, pinView.secondDigit, pinView.thirdDigit, pinView.fourthDigit};
        // Example: with "12" typed, the second field is cleared and focused, leaving "1".
        for (int i = digits.length - 1; i >= 0; i--) {
            if (digits[i].getText().length() > 0) {
                digits[i].setText("");
                digits[i].requestFocus();
                return true;
            }
        }
        return false;
    }
}
