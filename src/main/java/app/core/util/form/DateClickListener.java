/*
 * Ties a tap on one date field to the builder's pickDate, which opens a date dialog seeded from
 * that field's text and writes the chosen day back into it.
 */
package app.core.util.form;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A tap on a date picker field opens its picker.
 */
public class DateClickListener implements View.OnClickListener {

    public final DynamicFormBuilder builder;
    public final TextInputLayout layout;

    public DateClickListener(DynamicFormBuilder builder, TextInputLayout layout) {
        this.builder = builder;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        builder.pickDate(layout);
    }
}
