package app.core.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.renlenix.model.Lookups.LookupData;
import com.renlenix.ui.activity.ComplaintDetailsActivity;

import app.core.ui.dialogs.AttachmentSourceDialog;

/**
 * Choosing an attachment type on the details screen goes straight on to where the file comes from;
 * the hint (ID 0) does nothing.
 */
public class AttachmentTypeListener implements AdapterView.OnItemSelectedListener {

    public final ComplaintDetailsActivity activity;

    public AttachmentTypeListener(ComplaintDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LookupData type = (LookupData) parent.getItemAtPosition(position);
        if (type != null && type.getItemID() != 0)
            new AttachmentSourceDialog().showOptions(activity, activity, false);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
