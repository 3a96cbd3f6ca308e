/*
 * Fills one item_history row for each workflow step. It sets the step's title, creation date and
 * comment, and a from-to line built from the history_from_to string resource.
 */
package app.core.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renlenix.model.Complaints.HistoryResponse;
import com.renlenix.model.Complaints.UserShortComplaintsDto;

import java.util.ArrayList;

import gov.citc.sa.R;

/**
 * The complaint's workflow: each step's title, who handed it to whom, when, and the comment.
 */
public class HistoryAdapter extends ArrayAdapter<HistoryResponse> {

    public final UserShortComplaintsDto complaint;

    public HistoryAdapter(Context context, ArrayList<HistoryResponse> history, UserShortComplaintsDto complaint) {
        super(context, R.layout.item_history, history);
        this.complaint = complaint;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null)
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_history, parent, false);
        // Null from or to values become empty strings before formatting, because string formatting
        // prints a null argument as the word null. For example, from "A" and to null fill the
        // resource with "A" and "".
        HistoryResponse step = getItem(position);
        ((TextView) view.findViewById(R.id.TV_history_title)).setText(step.getTitle());
        ((TextView) view.findViewById(R.id.TV_history_from_to)).setText(getContext().getString(R.string.history_from_to,
                step.getFrom() == null ? "" : step.getFrom(), step.getTo() == null ? "" : step.getTo()));
        ((TextView) view.findViewById(R.id.TV_history_date)).setText(step.getCreationDate());
        ((TextView) view.findViewById(R.id.TV_history_comment)).setText(step.getComment());
        return view;
    }
}
