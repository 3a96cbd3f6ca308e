/*
 * Sends a complaint's follow-up requests to the server and routes each answer through one of two
 * callbacks held in the shared INSTANCE. Downloads and deletions report to fileCallback. Actions,
 * closing and rating report to complaintCallback through answered. An action with files uploads
 * them one at a time: each successful upload adds its id and calls submitAction again, until there
 * is an id for every file. Only then is the action itself submitted, carrying those ids. Both
 * callbacks must be set before an answer arrives, because each answer calls them directly.
 */
package app.core.data.services;

import android.content.Intent;

import com.renlenix.model.Complaints.AttachmentFile;
import com.renlenix.model.Complaints.CloseComplaintsRequest;
import com.renlenix.model.Complaints.DeleteAttachmentRequest;
import com.renlenix.model.Complaints.DownloadAttachmentRequest;
import com.renlenix.model.Complaints.DownloadAttachmentResponse;
import com.renlenix.model.Complaints.SubmitActionRequest;
import com.renlenix.model.Complaints.SubmitActionResponse;
import com.renlenix.model.Complaints.SubmitRatingRequest;
import com.renlenix.model.Complaints.SubmitRatingResponse;
import com.renlenix.model.Complaints.UploadActionAttachmentRequest;
import com.renlenix.model.Complaints.UploadActionAttachmentResponse;
import com.renlenix.model.Complaints.UploadAttachmentRequest;
import com.renlenix.model.ServerResponse;
import com.renlenix.ui.activity.BaseApp;
import com.renlenix.ui.activity.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.network.ApiClient;
import app.core.network.ServerCallback;
import app.core.ui.adapters.ComplaintAttachmentAdapter;
import common.helper.ApiHelper;

import gov.citc.sa.R;

/**
 * What the details screen sends about one complaint: its attachments opened and deleted, a
 * follow-up action (with its attachments uploaded first), closing and rating. The answers go to
 * the details screen that registered last.
 */
public class ComplaintEvents {

    public static final ComplaintEvents INSTANCE = new ComplaintEvents();

    /**
     * These fields are read when an answer arrives, not when its request is sent, so the screen
     * registered at that moment is the one that hears the answer.
     */
    public ComplaintCallback complaintCallback;
    public FileCallback fileCallback;

    /** The screen hears how an action, closing or rating ended. */
    public interface ComplaintCallback {
        void showComplaintCreatedDialog(String text, String complaintNo);

        void hideProgress();

        void showError(String message);
    }

    /** The screen opens a downloaded attachment in the app that views its type. */
    public interface FileCallback {
        void startActivity(Intent intent);

        void hideProgress();

        void showError(String message);
    }

    // ----- attachments -----

    public void openAttachment(long requestId, AttachmentFile file) {
        DownloadAttachmentRequest request = new DownloadAttachmentRequest();
        request.setRequestId(requestId);
        request.setAttachmentId(file.getAttachmentId());
        ApiClient.getService().downloadAttachment(ApiHelper.buildUrl("/Complaints/DownloadAttachment"), request)
                .enqueue(new ServerCallback<DownloadAttachmentResponse>() {
                    @Override
                    public void onResult(ServerResponse<DownloadAttachmentResponse> response) {
                        // Progress is closed first, so it ends whether the download succeeds or
                        // fails.
                        fileCallback.hideProgress();
                        DownloadAttachmentResponse data = response.getData();
                        if (!response.getStatus() || data == null) {
                            fileCallback.showError(response.getMessage());
                            return;
                        }
                        // The base64 text is written to a file. Its URI, with read permission
                        // granted, lets the viewing app open it, and the server's content type
                        // decides which app that is.
                        File saved = FileUtils.saveBase64(data.getAttachmentName(), data.getAttachmentFile());
                        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(FileUtils.getUri(saved), data.getContentType())
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Any exception from starting the viewer, such as no installed app for the
                        // content type, becomes the no-app message instead of a crash.
                        try {
                            fileCallback.startActivity(intent);
                        } catch (Exception e) {
                            fileCallback.showError(BaseApp.instance.getString(R.string.no_app_for_file));
                        }
                    }
                });
    }

    /** The attachment leaves the server and then the adapter's grid. */
    public void deleteAttachment(ComplaintAttachmentAdapter adapter, AttachmentFile file) {
        DeleteAttachmentRequest request = new DeleteAttachmentRequest();
        request.setRequestId(adapter.requestId);
        request.setAttachmentId(Long.valueOf(file.getAttachmentId()));
        ApiClient.getService().deleteAttachment(ApiHelper.buildUrl("/Complaints/DeleteAttachment"), request)
                .enqueue(new ServerCallback<Object>() {
                    @Override
                    public void onResult(ServerResponse<Object> response) {
                        fileCallback.hideProgress();
                        if (response.getStatus()) {
                            // The grid changes only after the server confirms, so a failed delete
                            // leaves the attachment shown.
                            adapter.remove(file);
                        } else
                            fileCallback.showError(response.getMessage());
                    }
                });
    }

    // ----- actions -----

    /**
     * Uploads the queued files one by one as the action's attachments, collecting their ids, then
     * submits the action with them.
     */
    public void submitAction(SubmitActionRequest action, List<UploadAttachmentRequest> files, List<Long> attachmentIds) {
        // The size of attachmentIds is the index of the next file to upload. For example, with 3
        // files and ids [12], file 1 uploads next. When its id arrives the list holds 2 ids and
        // file 2 follows. At 3 ids this branch is skipped and the action is sent. An empty files
        // list with empty ids submits at once.
        if (files.size() > attachmentIds.size()) {
            UploadAttachmentRequest file = files.get(attachmentIds.size());
            UploadActionAttachmentRequest upload = new UploadActionAttachmentRequest();
            upload.setRequestId(action.getRequestId());
            upload.setActionId(action.getActionId());
            upload.setAttachmentName(file.getAttachmentName());
            upload.setAttachmentTypeId(file.getAttachmentTypeId());
            upload.setContentType(file.getContentType());
            upload.setAttachmentFile(file.getAttachmentFile());
            ApiClient.getService().uploadActionAttachment(ApiHelper.buildUrl("/Complaints/UploadActionAttachment"), upload)
                    .enqueue(new ServerCallback<UploadActionAttachmentResponse>() {
                        @Override
                        public void onResult(ServerResponse<UploadActionAttachmentResponse> response) {
                            // A failed upload ends the chain: answered shows the server's message
                            // and the action is not submitted. Ids collected so far stay in the
                            // caller's list, so calling again with the same lists resumes at the
                            // failed file.
                            if (!response.getStatus() || response.getData() == null) {
                                answered(response, null);
                                return;
                            }
                            attachmentIds.add(response.getData().getAttachmentId());
                            // The recursion runs from the answer callback, so each upload starts
                            // only after the previous one has returned its id.
                            submitAction(action, files, attachmentIds);
                        }
                    });
            return;
        }
        // The request gets its own copy of the ids collected by the upload chain.
        action.setAttachmentIds(new ArrayList<>(attachmentIds));
        ApiClient.getService().submitAction(ApiHelper.buildUrl("/Complaints/SubmitAction"), action).enqueue(actionCallback);
    }

    public void closeComplaint(long complaintId, long requestId) {
        CloseComplaintsRequest request = new CloseComplaintsRequest();
        request.setComplaintId(complaintId);
        request.setRequestId(requestId);
        ApiClient.getService().closeComplaint(ApiHelper.buildUrl("/Complaints/Close"), request).enqueue(actionCallback);
    }

    public void submitRating(SubmitRatingRequest request) {
        ApiClient.getService().submitRating(ApiHelper.buildUrl("/Complaints/SubmitRating"), request)
                .enqueue(new ServerCallback<SubmitRatingResponse>() {
                    @Override
                    public void onResult(ServerResponse<SubmitRatingResponse> response) {
                        // The rating's complaint number comes from its own response. Missing data
                        // gives a null number rather than an exception.
                        answered(response, response.getData() == null ? null : response.getData().getComplaintNo());
                    }
                });
    }

    /**
     * Shared by submitAction and closeComplaint, so an action and a closing end the same way.
     */
    public final ServerCallback<SubmitActionResponse> actionCallback = new ServerCallback<SubmitActionResponse>() {
        @Override
        public void onResult(ServerResponse<SubmitActionResponse> response) {
            answered(response, response.getData() == null ? null : response.getData().getComplaintNo());
        }
    };

    /** Success shows the server's message and number, and the list is refreshed; failure its message. */
    public void answered(ServerResponse<?> response, String complaintNo) {
        complaintCallback.hideProgress();
        if (response.getStatus()) {
            // The complaint list is refreshed only on success, so its next opening shows the
            // changed complaint.
            ApiHelper.refreshComplaints();
            complaintCallback.showComplaintCreatedDialog(response.getMessage(), complaintNo);
        } else
            complaintCallback.showError(response.getMessage());
    }
}
