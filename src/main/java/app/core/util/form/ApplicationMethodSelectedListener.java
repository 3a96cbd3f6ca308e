/*
 * Reacts to the application method picker. When the selected lookup's ID is 99, it shows the field
 * stored under ApplicationMethodOther in the builder's field map. Any other choice hides that
 * field and empties its text.
 */
package app.core.util.form;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.renlenix.model.Lookups.LookupData;

import app.core.util.FieldHolder;

/**
 * The "other" application method (ComplaintChannels.json) shows the field that names it; any
 * other choice hides and empties that field.
 */
public class ApplicationMethodSelectedListener implements AdapterView.OnItemSelectedListener {

    public static final long OTHER = 99;

    public final DynamicFormBuilder builder;

    public ApplicationMethodSelectedListener(DynamicFormBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        FieldHolder other = builder.fields.get("ApplicationMethodOther");
        // A form whose field map lacks the free-text field leaves the selection with no effect.
        if (other == null)
            return;
        LookupData method = (LookupData) parent.getItemAtPosition(position);
        // A null item counts as not the other method, so the field is hidden.
        boolean isOther = method != null && method.getItemID() == OTHER;
        other.view.setVisibility(isOther ? View.VISIBLE : View.GONE);
        if (!isOther && other.input instanceof EditText)
            ((EditText) other.input).setText("");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
