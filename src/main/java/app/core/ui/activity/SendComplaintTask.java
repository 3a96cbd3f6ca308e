package app.core.ui.activity;


import com.renlenix.model.Lookups.LookupData;
import com.renlenix.ui.activity.ComplaintCreateActivity;

import app.core.data.api.AttachmentApi;
import app.core.data.api.ComplaintApi;

/**
 * Sends the complaint built at the last step: its attachments go first under the complaint's key,
 * then the complaint (AttachmentApi calls back the screen's sendComplaint).
 */
public class SendComplaintTask implements Runnable {

    public final ComplaintCreateActivity activity;

    public SendComplaintTask(ComplaintCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LookupData type = (LookupData) activity.complaintTypeSpinner.getSelectedItem();
        boolean electro = type != null && type.getItemID() == ComplaintTypeSelectedListener.ELECTROMAGNETIC;
        ComplaintApi.instance.serviceProviderId = electro || activity.complaintRequest == null ? null
                : activity.complaintRequest.getComplaintFormObj().serviceProvider;
        AttachmentApi.instance.uploadAll(activity.attachments, activity.complaintKey);
    }
}
