package app.core.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.renlenix.ui.activity.ReorderActivity;

import gov.citc.sa.R;

/**
 * A plain tap on a reorder tile moves nothing; it tells the user to hold and drag the tile.
 */
public class ReorderItemClickListener implements AdapterView.OnItemClickListener {

    public final ReorderActivity activity;

    public ReorderItemClickListener(ReorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.showToast(activity.getString(R.string.reorder_hint));
    }
}
