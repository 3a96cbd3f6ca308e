/*
 * The same picker window for a SpinnerPickerObject: the base constructor sets the adapter and
 * touch handling, then the spinner is given this window.
 */
package app.core.ui.widget;

import android.app.Activity;

import com.renlenix.model.Lookups.LookupDataObject;
import com.renlenix.ui.controls.SpinnerPickerObject;

import java.util.List;

/**
 * The SpinnerPickerWindow of a SpinnerPickerObject, whose items are LookupDataObjects.
 */
public class SpinnerPickerWindowObject extends SpinnerPickerWindow {

    public SpinnerPickerWindowObject(Activity activity, SpinnerPickerObject spinner, List<LookupDataObject> items, String title) {
        super(activity, spinner, items, title);
        spinner.setSpinnerPickerWindowObject(this);
    }

    /**
     * The items are LookupDataObjects, which the base idOf can't cast; show and selectById both go
     * through idOf, so ID 0 still marks the hidden hint.
     */
    @Override
    public long idOf(Object item) {
        return ((LookupDataObject) item).getItemID();
    }
}
