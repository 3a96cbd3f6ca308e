/*
 * Lists the queued upload requests by name in item_attachment rows. A row's delete button calls
 * ArrayAdapter.remove with that request, which takes it out of the list given to the constructor
 * and refreshes the list view. The caller's queue therefore shrinks along with the display.
 */
package app.core.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renlenix.model.Complaints.UploadAttachmentRequest;

import java.util.ArrayList;

import gov.citc.sa.R;

/**
 * The files queued to go with a complaint or an action; the delete button takes one off the queue.
 */
public class AttachmentAdapter extends ArrayAdapter<UploadAttachmentRequest> {

    public AttachmentAdapter(Context context, ArrayList<UploadAttachmentRequest> attachments) {
        super(context, R.layout.item_attachment, attachments);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null)
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_attachment, parent, false);
        UploadAttachmentRequest attachment = getItem(position);
        ((TextView) view.findViewById(R.id.TV_attachment_name)).setText(attachment.getAttachmentName());
        // The handler removes the request captured for this row, so a reused row deletes the item
        // it currently shows.
        view.findViewById(R.id.btn_attachment_delete).setOnClickListener(v -> remove(attachment));
        return view;
    }
}
