/*
 * When the search opens, widens the offers search bar to the full row and aligns its contents to
 * the start.
 */
package app.core.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.renlenix.ui.activity.OffersActivity;

/**
 * Opening the keyword search widens the search bar over the title row.
 */
public class SearchOpenListener implements View.OnClickListener {

    public final OffersActivity activity;

    public SearchOpenListener(OffersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The bar becomes full width with no weight. SearchCloseListener restores the zero-width,
        // weight-1 params with end gravity.
        activity.searchLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        activity.searchLayout.setGravity(Gravity.START);
    }
}
