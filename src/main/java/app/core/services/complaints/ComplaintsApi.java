/*
 * Asks the server for a complaint's follow-up and passes the answer, success or failure alike, to
 * whichever listener is set when it arrives. One shared instance holds the single listener and the
 * callback, so a screen sets listener before calling requestFollowUp.
 */
package app.core.services.complaints;

import com.renlenix.model.Complaints.FollowUpRequest;
import com.renlenix.model.Complaints.FollowUpResponse;
import com.renlenix.model.ServerResponse;

import app.core.network.ApiClient;
import app.core.network.ServerCallback;
import common.helper.ApiHelper;

/**
 * A complaint's follow-up data (details, workflow, attachments, actions) for the list screen that
 * registered last.
 */
public class ComplaintsApi {

    public static final ComplaintsApi instance = new ComplaintsApi();

    public FollowUpListener listener;

    public interface FollowUpListener {
        void onFollowUpResponse(ServerResponse<FollowUpResponse> serverResponse);
    }

    public final ServerCallback<FollowUpResponse> followUpCallback = new ServerCallback<FollowUpResponse>() {
        @Override
        public void onResult(ServerResponse<FollowUpResponse> response) {
            // With no listener set, the answer is dropped.
            if (listener != null)
                listener.onFollowUpResponse(response);
        }
    };

    public void requestFollowUp(FollowUpRequest request) {
        ApiClient.getService().followUpComplaint(ApiHelper.buildUrl("/Complaints/FollowUp"), request).enqueue(followUpCallback);
    }
}
