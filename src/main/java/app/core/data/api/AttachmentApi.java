package app.core.data.api;

import com.renlenix.model.Complaints.UploadAttachmentRequest;
import com.renlenix.model.Complaints.UploadAttachmentResponse;
import com.renlenix.model.ServerResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import app.core.network.ApiClient;
import app.core.network.ServerCallback;
import common.helper.ApiHelper;

/**
 * Uploads a new complaint's attachments one by one under the complaint's key, then lets the
 * screen send the complaint. An attachment the server already has is not sent again when the
 * complaint is sent once more.
 */
public class AttachmentApi {

    public static final AttachmentApi instance = new AttachmentApi();

    public AttachmentListener listener;
    public final List<UploadAttachmentRequest> pending = new ArrayList<>();
    public final Set<UploadAttachmentRequest> uploaded = new HashSet<>();

    public interface AttachmentListener {
        /** Every attachment is on the server: the complaint itself may go. */
        void sendComplaint();

        void hideProgress();

        void showError(String message);
    }

    public void uploadAll(List<UploadAttachmentRequest> attachments, UUID complaintKey) {
        pending.clear();
        for (UploadAttachmentRequest attachment : attachments)
            if (!uploaded.contains(attachment)) {
                attachment.setComplaintKey(complaintKey);
                pending.add(attachment);
            }
        uploadNext();
    }

    public void uploadNext() {
        if (pending.isEmpty()) {
            listener.sendComplaint();
            return;
        }
        ApiClient.getService().uploadAttachment(ApiHelper.buildUrl("/Complaints/UploadAttachment"), pending.get(0)).enqueue(callback);
    }

    public final ServerCallback<UploadAttachmentResponse> callback = new ServerCallback<UploadAttachmentResponse>() {
        @Override
        public void onResult(ServerResponse<UploadAttachmentResponse> response) {
            if (response.getStatus()) {
                uploaded.add(pending.remove(0));
                uploadNext();
            } else {
                pending.clear();
                listener.hideProgress();
                listener.showError(response.getMessage());
            }
        }
    };
}
