package app.core.util;

import com.renlenix.ui.controls.SpinnerPicker;

/**
 * A dynamic form's picker with the API id of its field (Region, Governorate, ...).
 */
public class NamedPicker {

    public final String name;
    public final SpinnerPicker picker;

    public NamedPicker(String name, SpinnerPicker picker) {
        this.name = name;
        this.picker = picker;
    }
}
