/*
 * Checks the rating popup's three bars, then builds a rating request for the shown complaint and
 * sends it through ComplaintEvents. The button is disabled and progress shows while it goes.
 */
package app.core.ui.activity;

import android.view.View;
import android.widget.RatingBar;

import com.renlenix.model.Complaints.SubmitRatingRequest;
import com.renlenix.ui.activity.ComplaintDetailsActivity;

import app.core.data.services.ComplaintEvents;

import gov.citc.sa.R;

/**
 * The rating popup's submit: the three questions' stars go to the server; each must be rated.
 */
public class RatingSubmitListener implements View.OnClickListener {

    public final ComplaintDetailsActivity activity;
    public final RatingBar first, second, third;

    public RatingSubmitListener(ComplaintDetailsActivity activity, RatingBar first, RatingBar second, RatingBar third) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(View view) {
        // Any bar below one star (0, or 0.5 with half stars) blocks sending and shows a toast.
        if (first.getRating() < 1 || second.getRating() < 1 || third.getRating() < 1) {
            activity.showToast(activity.getString(R.string.rating_all_questions));
            return;
        }
        if (!activity.isNetworkAvailable())
            return;
        SubmitRatingRequest request = new SubmitRatingRequest();
        request.setRequestId(activity.followUpResponse.getRequestId());
        // The cast drops any half star, so 3.5 is sent as 3.
        request.setQ1Rate((int) first.getRating());
        request.setQ2Rate((int) second.getRating());
        request.setQ3Rate((int) third.getRating());
        // The button is disabled before sending so a second tap can't send the rating twice;
        // nothing here enables it again.
        view.setEnabled(false);
        activity.showProgress();
        ComplaintEvents.INSTANCE.submitRating(request);
    }
}
