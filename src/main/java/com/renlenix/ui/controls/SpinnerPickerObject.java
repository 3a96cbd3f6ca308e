package com.renlenix.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import app.core.ui.widget.SpinnerPickerWindowObject;

import gov.citc.sa.R;

/**
 * The same as SpinnerPicker but holding a SpinnerPickerWindowObject; assigning one also switches
 * the spinner to the bordered dropdown background.
 */
public class SpinnerPickerObject extends AppCompatSpinner {

    public SpinnerPickerWindowObject spinnerPickerWindowObject;

    public SpinnerPickerObject(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerPickerWindowObject getSpinnerPickerWindowObject() {
        return spinnerPickerWindowObject;
    }

    public void setSpinnerPickerWindowObject(SpinnerPickerWindowObject picker) {
        spinnerPickerWindowObject=picker;
        // The background is applied when the window object is assigned, so a spinner with none
        // keeps its default look.
        setBackgroundResource(R.drawable.dropdownlist_icon_border);
    }
}
