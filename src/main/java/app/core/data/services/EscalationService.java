package app.core.data.services;

import android.content.Intent;

import com.renlenix.model.Complaints.EsclatetComplaintParameters;
import com.renlenix.model.Complaints.EsclatetSPComplaintResponse;
import com.renlenix.model.ServerResponse;
import com.renlenix.ui.activity.ComplaintCreateActivity;
import com.renlenix.ui.activity.ComplaintEsclationActivity;

import app.core.network.ServerCallback;

/**
 * The server's answer to an escalation: once it knows the provider's complaint, the escalated
 * complaint is filled in on the create screen; otherwise its message shows.
 */
public class EscalationService {

    public static final EscalationService INSTANCE = new EscalationService();

    /** The escalation screen waiting on the answer (the last one registered). */
    public Callback callback;

    /** A screen that escalates a provider's complaint. */
    public interface Callback {
    }

    public final ServerCallback<EsclatetSPComplaintResponse> responseCallback = new ServerCallback<EsclatetSPComplaintResponse>() {
        @Override
        public void onResult(ServerResponse<EsclatetSPComplaintResponse> response) {
            ComplaintEsclationActivity screen = (ComplaintEsclationActivity) callback;
            if (screen == null)
                return; // the screen is gone
            screen.hideProgress();
            if (!response.getStatus() || response.getData() == null || response.getData().getSPComplaintKey() == null) {
                screen.showError(response.getMessage());
                return;
            }
            screen.complaintParameters = new EsclatetComplaintParameters(screen.spComplaintRequest,
                    response.getData().getSPComplaintKey().toString());
            Intent intent = new Intent(screen, ComplaintCreateActivity.class);
            intent.putExtra("com.renlenix.application.EXTRA_EsclatetSPComplaint", screen.complaintParameters);
            screen.startActivity(intent);
            screen.finish();
        }
    };
}
