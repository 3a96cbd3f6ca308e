package com.renlenix.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import app.core.ui.widget.SpinnerPickerWindow;

import gov.citc.sa.R;

/**
 * A spinner that carries a SpinnerPickerWindow for other code to read back; setting one also gives
 * it the bordered dropdown background.
 */
public class SpinnerPicker extends AppCompatSpinner {

    public SpinnerPickerWindow spinnerPickerWindow;

    public SpinnerPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerPickerWindow getSpinnerPickerWindow() {
        return spinnerPickerWindow;
    }

    public void setSpinnerPickerWindow(SpinnerPickerWindow picker) {
        spinnerPickerWindow=picker;
        // The background changes only when a window is assigned, not at construction.
        setBackgroundResource(R.drawable.dropdownlist_icon_border);
    }
}
