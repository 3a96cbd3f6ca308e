package app.core.util.form;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A date picker field that gets the focus opens its picker (its keyboard stays closed).
 */
public class DateFocusListener implements View.OnFocusChangeListener {

    public final DynamicFormBuilder builder;
    public final TextInputLayout layout;

    public DateFocusListener(DynamicFormBuilder builder, TextInputLayout layout) {
        this.builder = builder;
        this.layout = layout;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus)
            builder.pickDate(layout);
    }
}
