package app.core.util.form;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.renlenix.model.Complaints.ComplaintFieldMetaData;
import com.renlenix.ui.activity.ComplaintCreateActivity;
import com.renlenix.ui.activity.MapsPickerActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import app.core.util.FieldHolder;
import app.core.util.NamedPicker;

import gov.citc.sa.R;

/**
 * Lays out the complaint form's dynamic fields in the container and keeps them by API id; the
 * create screen adds the map, switch, choose and date fields itself, this adds the text ones and
 * runs the date and map pickers.
 */
public class DynamicFormBuilder {

    /** How date fields show and send their dates. */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    /** The map picker's request code (the create screen reads its answer). */
    public static final int MAP_REQUEST = 1000;

    public final ComplaintCreateActivity activity;
    public final LinearLayout container;
    public final Map<String, FieldHolder> fields;

    /** The map field whose location is being picked. */
    public TextInputLayout currentMapLayout;
    public NamedPicker regionPicker;
    public NamedPicker governoratePicker;
    public NamedPicker subGovernoratePicker;
    public NamedPicker neighbourhoodPicker;

    public DynamicFormBuilder(ComplaintCreateActivity activity, LinearLayout container, Map<String, FieldHolder> fields) {
        this.activity = activity;
        this.container = container;
        this.fields = fields;
    }

    /** A text, number or decimal field, with its label (as hint), length limit and visibility. */
    public void addTextField(ComplaintFieldMetaData data) {
        TextInputLayout layout = (TextInputLayout) activity.getLayoutInflater().inflate(R.layout.dynamic_text, container, false);
        container.addView(layout);
        layout.setTag(data);
        layout.setHint(data.getLable());
        if (data.getFieldType().equals("number"))
            layout.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        else if (data.getFieldType().equals("decimal"))
            layout.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (data.getMaxLength() > 0)
            layout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(data.getMaxLength())});
        if (!data.getIsVisible())
            layout.setVisibility(View.GONE);
        fields.put(data.getApiID(), new FieldHolder(data, layout, layout.getEditText()));
    }

    /** A past date: the picker opens on the field's date (or today) and allows no later day. */
    public void pickDate(TextInputLayout layout) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(layout.getEditText().getText().toString()));
        } catch (Exception e) {
            calendar = Calendar.getInstance();
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            layout.getEditText().setText(format.format(picked.getTime()));
            layout.setError(null);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /** The map picker opens at the field's location; its answer comes to the create screen. */
    public void pickLocation(TextInputLayout layout) {
        currentMapLayout = layout;
        Intent intent = new Intent(activity, MapsPickerActivity.class);
        intent.putExtra("selectedCoordinates", layout.getEditText().getText().toString());
        activity.startActivityForResult(intent, MAP_REQUEST);
    }
}
