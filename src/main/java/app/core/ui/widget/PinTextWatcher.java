/*
 * One watcher serves all four digit fields. After each non-empty edit it moves the focus from the
 * edited field to the next one. Once the PIN has four characters it calls the complete listener,
 * if one is set.
 */
package app.core.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.renlenix.ui.controls.PinView;

/**
 * A digit typed moves the focus to the next field; the fourth digit completes the PIN.
 */
public class PinTextWatcher implements TextWatcher {

    public final PinView pinView;

    public PinTextWatcher(PinView pinView) {
        this.pinView = pinView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0)
            return;
        EditText[] digits = {pinView.firstDigit, pinView.secondDigit, pinView.thirdDigit, pinView.fourthDigit};
        // The identity check finds which field owns s; the loop stops before the fourth, which has
        // no next field.
        for (int i = 0; i < digits.length - 1; i++)
            if (digits[i].getText() == s && digits[i].hasFocus())
                digits[i + 1].requestFocus();
        // This runs after every non-empty edit, so each change made while all four are filled
        // fires onComplete again.
        if (pinView.getPinCode().length() == 4 && pinView.completeListener != null)
            pinView.completeListener.onComplete();
    }
}
