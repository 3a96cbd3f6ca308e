package app.core.ui.activity;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SearchView;

import com.renlenix.ui.activity.OffersActivity;

/**
 * Closing the keyword search puts the search bar back at the end of the row and, after a search,
 * lists the offers again from the first page.
 */
public class SearchCloseListener implements SearchView.OnCloseListener {

    public final OffersActivity activity;

    public SearchCloseListener(OffersActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClose() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        params.gravity = Gravity.END;
        activity.searchLayout.setLayoutParams(params);
        activity.searchLayout.setGravity(Gravity.END);
        if (activity.searchActive) {
            activity.searchActive = false;
            activity.pageIndex = 1;
            activity.reachedEnd = false;
            activity.loadOffers();
        }
        return false;
    }
}
