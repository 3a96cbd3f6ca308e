package app.core.data.api;

import com.renlenix.model.Complaints.CreateComplaintResponse;
import com.renlenix.model.ServerResponse;

import app.core.network.ServerCallback;
import common.helper.ApiHelper;

/**
 * The answers to a new complaint, normal or electromagnetic, for the create screen that registered
 * last: the created popup with the server's complaint number, or the server's message.
 */
public class ComplaintApi {

    public static final ComplaintApi instance = new ComplaintApi();

    public ComplaintListener createListener;
    public ElectroComplaintListener electroCreateListener;
    /** The provider of the complaint being sent (its logo shows on the popup); null for the regulator's. */
    public Integer serviceProviderId;

    public interface ComplaintListener {
        void showSuccessDialog(CreateComplaintResponse complaint, Integer serviceProviderId);

        void hideProgress();

        void showError(String message);
    }

    public interface ElectroComplaintListener extends ComplaintListener {
    }

    public final ServerCallback<CreateComplaintResponse> createCallback = new ServerCallback<CreateComplaintResponse>() {
        @Override
        public void onResult(ServerResponse<CreateComplaintResponse> response) {
            answer(createListener, response, serviceProviderId);
        }
    };

    public final ServerCallback<CreateComplaintResponse> electroCreateCallback = new ServerCallback<CreateComplaintResponse>() {
        @Override
        public void onResult(ServerResponse<CreateComplaintResponse> response) {
            answer(electroCreateListener, response, null);
        }
    };

    static void answer(ComplaintListener listener, ServerResponse<CreateComplaintResponse> response, Integer providerId) {
        if (listener == null)
            return;
        listener.hideProgress();
        if (response.getStatus() && response.getData() != null) {
            // The new complaint shows in the list next time it opens.
            ApiHelper.refreshComplaints();
            listener.showSuccessDialog(response.getData(), providerId);
        } else
            listener.showError(response.getMessage());
    }
}
