package app.core.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renlenix.model.Complaints.UploadAttachmentRequest;

import java.util.ArrayList;

import gov.citc.sa.R;

/**
 * The files queued to go with a complaint or an action; the delete button takes one off the queue.
 */
public class AttachmentAdapter extends BaseAdapter {

    public final Context context;
    public final ArrayList<UploadAttachmentRequest> attachments;

    public AttachmentAdapter(Context context, ArrayList<UploadAttachmentRequest> attachments) {
        this.context = context;
        this.attachments = attachments;
    }

    @Override
    public int getCount() {
        return attachments.size();
    }

    @Override
    public UploadAttachmentRequest getItem(int position) {
        return attachments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.item_attachment, parent, false);
        UploadAttachmentRequest attachment = getItem(position);
        ((TextView) view.findViewById(R.id.TV_attachment_name)).setText(attachment.getAttachmentName());
        view.findViewById(R.id.btn_attachment_delete).setOnClickListener(v -> {
            attachments.remove(attachment);
            notifyDataSetChanged();
        });
        return view;
    }
}
