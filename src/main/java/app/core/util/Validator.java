package app.core.util;

import android.content.Context;
import android.util.Patterns;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.renlenix.model.Lookups.LookupData;
import com.renlenix.ui.controls.PinView;

import common.helper.ApiHelper;

import java.util.regex.Pattern;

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

    /** A Saudi mobile number (05XXXXXXXX, also written 5..., 9665... or +9665...). */
    public static boolean isValidMobile(TextInputLayout layout) {
        String mobile = ApiHelper.formatMobile(layout.getEditText().getText().toString().trim());
        return check(layout, mobile.matches("05\\d{8}"), layout.getContext().getString(R.string.validation_mobile));
    }

    public static boolean isValidEmail(TextInputLayout layout) {
        String email = layout.getEditText().getText().toString().trim();
        return check(layout, Patterns.EMAIL_ADDRESS.matcher(email).matches(), layout.getContext().getString(R.string.validation_email));
    }

    /** A spinner whose selection is still the hint (ID 0), or empty, gets "Select <name>". */
    public static boolean isSpinnerValid(TextInputLayout layout, Spinner spinner, int nameResId) {
        Object item = spinner.getSelectedItem();
        boolean chosen = item instanceof LookupData && ((LookupData) item).getItemID() != 0;
        Context context = layout.getContext();
        return check(layout, chosen, context.getString(R.string.validation_select, context.getString(nameResId)));
    }

    /** Shows the error unless the check passed. */
    public static boolean check(TextInputLayout layout, boolean passed, String error) {
        if (passed) {
            layout.setError(null);
            layout.setErrorEnabled(false);
        } else {
            layout.setError(error);
            focusField(layout);
        }
        return passed;
    }

    /** A mobile number (05 and eight digits, as service type 1 has). */
    public static final Pattern serviceType1Pattern = Pattern.compile("^05\\d{8}$");
    /** A landline number (0, an area code 11-14, 16 or 17, and seven digits, as service type 2 has). */
    public static final Pattern serviceType2Pattern = Pattern.compile("^01[1-467]\\d{7}$");
    /** A broadband account number (8 and seven to nine digits, as service type 3 has). */
    public static final Pattern serviceType3Pattern = Pattern.compile("^8\\d{7,9}$");
    /** A decimal amount with at most two decimals. */
    public static final Pattern decimalPattern = Pattern.compile("^\\d+(\\.\\d{1,2})?$");

    /** A service number: required, digits only, 7 to 15 of them. */
    public static boolean validateServiceNumber(TextInputLayout layout, String fieldName) {
        if (!validateRequired(layout, fieldName))
            return false;
        String number = layout.getEditText().getText().toString().trim();
        return check(layout, number.matches("\\d{7,15}"), layout.getContext().getString(R.string.validation_service_no, fieldName));
    }

    /** Marks the picker's shown item with the error. */
    public static void setSpinnerError(Spinner spinner, String error) {
        if (spinner.getSelectedView() instanceof TextView)
            ((TextView) spinner.getSelectedView()).setError(error);
    }
}
