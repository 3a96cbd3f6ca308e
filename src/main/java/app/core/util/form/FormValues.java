package app.core.util.form;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import com.renlenix.model.Lookups.LookupData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.core.util.FieldHolder;

/**
 * Reads the dynamic fields' values by API id. A field the form doesn't have gives null.
 */
public class FormValues {

    public final Map<String, FieldHolder> fields;

    public FormValues(Map<String, FieldHolder> fields) {
        this.fields = fields;
    }

    /** A text field's trimmed text, a switch's "true"/"false", a picker's chosen ID (null while none is). */
    public String getString(String apiId) {
        FieldHolder holder = fields.get(apiId);
        if (holder == null)
            return null;
        if (holder.input instanceof Switch)
            return String.valueOf(((Switch) holder.input).isChecked());
        if (holder.input instanceof Spinner) {
            Integer id = getLookupId(apiId);
            return id == null ? null : String.valueOf(id);
        }
        return ((EditText) holder.input).getText().toString().trim();
    }

    /** A picker's chosen ID; null while its hint (ID 0) shows. */
    public Integer getLookupId(String apiId) {
        FieldHolder holder = fields.get(apiId);
        if (holder == null || !(holder.input instanceof Spinner))
            return null;
        Object item = ((Spinner) holder.input).getSelectedItem();
        return item instanceof LookupData && ((LookupData) item).getItemID() != 0 ? (int) ((LookupData) item).getItemID() : null;
    }

    /** A number field's value; empty or unreadable gives null. */
    public Double getAmount(String apiId) {
        String text = getString(apiId);
        try {
            return text == null || text.isEmpty() ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A date field's date (DynamicFormBuilder.DATE_FORMAT); empty gives null. */
    public Date getDate(String apiId) {
        String text = getString(apiId);
        try {
            return text == null || text.isEmpty() ? null : new SimpleDateFormat(DynamicFormBuilder.DATE_FORMAT, Locale.ENGLISH).parse(text);
        } catch (Exception e) {
            return null;
        }
    }
}
