/*
 * Reads the tapped action from the button's tag and records it on the details screen. When online,
 * it shows progress and hands either a close or an action request to ComplaintEvents.
 */
package app.core.ui.activity;

import android.view.View;

import com.renlenix.model.Complaints.Actions;
import com.renlenix.model.Complaints.SubmitActionRequest;
import com.renlenix.ui.activity.ComplaintDetailsActivity;

import app.core.data.services.ComplaintEvents;

/**
 * A follow-up action's button (the action is its tag): the "Close" action closes the complaint,
 * any other is sent with the comment and the queued attachments.
 */
public class FollowUpActionListener implements View.OnClickListener {

    public static final String CLOSE_ACTION = "Close";

    public final ComplaintDetailsActivity activity;

    public FollowUpActionListener(ComplaintDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Actions action = (Actions) view.getTag();
        // The action is recorded even when the network check below stops the send.
        activity.selectedAction = action;
        if (!activity.isNetworkAvailable())
            return;
        activity.showProgress();
        // The name is matched without regard to case, so "close" also closes the complaint.
        // Closing sends no comment or attachments.
        if (CLOSE_ACTION.equalsIgnoreCase(action.getActionName())) {
            ComplaintEvents.INSTANCE.closeComplaint(activity.followUpResponse.getComplaintId(), activity.followUpResponse.getRequestId());
            return;
        }
        SubmitActionRequest request = new SubmitActionRequest();
        request.setRequestId(activity.followUpResponse.getRequestId());
        request.setActionId(action.getActionId());
        request.setActionName(action.getActionName());
        // The comment is trimmed; an empty field sends an empty string.
        request.setComment(activity.additionalInfoInput.getEditText().getText().toString().trim());
        activity.submitActionRequest = request;
        ComplaintEvents.INSTANCE.submitAction(request, activity.uploadRequests, activity.selectedIds);
    }
}
