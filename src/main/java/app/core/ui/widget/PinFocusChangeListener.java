package app.core.ui.widget;

import android.view.View;
import android.widget.EditText;

import com.renlenix.ui.controls.PinView;

/**
 * A field that gets the focus hands it back to the first empty field, so digits go in order.
 */
public class PinFocusChangeListener implements View.OnFocusChangeListener {

    public final PinView pinView;

    public PinFocusChangeListener(PinView pinView) {
        this.pinView = pinView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus)
            return;
        for (EditText digit : new EditText[]{pinView.firstDigit, pinView.secondDigit, pinView.thirdDigit, pinView.fourthDigit}) {
            if (digit.getText().length() == 0) {
                if (digit != view)
                    digit.requestFocus();
                return;
            }
        }
    }
}
