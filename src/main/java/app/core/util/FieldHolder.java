package app.core.util;

import android.view.View;

import com.renlenix.model.Complaints.ComplaintFieldMetaData;

/**
 * One dynamic field of the complaint form: its metadata, the view laid out for it and the view
 * that holds its value (an EditText, a Switch or a SpinnerPicker).
 */
public class FieldHolder {

    public final ComplaintFieldMetaData metaData;
    public final View view;
    public final View input;

    public FieldHolder(ComplaintFieldMetaData metaData, View view, View input) {
        this.metaData = metaData;
        this.view = view;
        this.input = input;
    }
}
