/*
 * Shows one complaint's server-side attachment files by name. Tapping a name or a delete button
 * first checks BaseActivity.isNetworkAvailable and does nothing when that is false. When it is
 * true, the activity's progress is shown and the work goes to the ComplaintEvents singleton. A
 * name tap calls openAttachment with requestId and the file; a delete tap calls deleteAttachment
 * with this adapter and the file.
 */
package app.core.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renlenix.model.Complaints.AttachmentFile;

import java.util.ArrayList;

import app.core.data.services.ComplaintEvents;
import app.core.ui.activity.base.BaseActivity;

import gov.citc.sa.R;

/**
 * The attachments the server keeps for a complaint: a tap downloads and opens one, the delete
 * button removes it from the complaint (request requestId).
 */
public class ComplaintAttachmentAdapter extends ArrayAdapter<AttachmentFile> {

    public final BaseActivity activity;
    public final long requestId;

    public ComplaintAttachmentAdapter(BaseActivity activity, ArrayList<AttachmentFile> files, long requestId) {
        super(activity, R.layout.item_attachment, files);
        this.activity = activity;
        this.requestId = requestId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null)
            view = LayoutInflater.from(activity).inflate(R.layout.item_attachment, parent, false);
        AttachmentFile file = getItem(position);
        ((TextView) view.findViewById(R.id.TV_attachment_name)).setText(file.getAttachmentName());
        // Only the name text opens the file, not the whole row, so taps on the delete button don't
        // also open it.
        view.findViewById(R.id.TV_attachment_name).setOnClickListener(v -> {
            if (activity.isNetworkAvailable()) {
                activity.showProgress();
                ComplaintEvents.INSTANCE.openAttachment(requestId, file);
            }
        });
        view.findViewById(R.id.btn_attachment_delete).setOnClickListener(v -> {
            if (activity.isNetworkAvailable()) {
                activity.showProgress();
                ComplaintEvents.INSTANCE.deleteAttachment(this, file);
            }
        });
        return view;
    }
}
