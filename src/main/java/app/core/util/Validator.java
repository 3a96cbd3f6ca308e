package app.core.util;

import com.google.android.material.textfield.TextInputLayout;
import com.renlenix.ui.controls.PinView;

import gov.citc.sa.R;

/**
 * The form checks: each shows its error on the field and says whether the field passed.
 */
public class Validator {

    /** An empty field gets "<name> is required". */
    public static boolean validateRequired(TextInputLayout layout, String fieldName) {
        String text = layout.getEditText().getText().toString().trim();
        if (text.isEmpty()) {
            layout.setError(layout.getContext().getString(R.string.validation_required, fieldName));
            focusField(layout);
            return false;
        }
        layout.setError(null);
        layout.setErrorEnabled(false);
        return true;
    }

    public static void focusField(TextInputLayout layout) {
        layout.requestFocus();
    }

    public static boolean isPinComplete(PinView pinView) {
        return pinView.getPinCode().matches("\\d{4}");
    }

    // ----- issue 4 -----

    // ----- issue 5 -----
}
