/*
 * A pull-to-refresh layout that decides whether its child can scroll up from a ListView registered
 * through setListView.
 */
package com.renlenix.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    public ListView listView;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        try {
            if (listView != null) {
                // Refresh is allowed only when the first row is visible and unscrolled; with no
                // ListView, or an empty one whose getChildAt(0) is null, the check falls through
                // to false.
                return listView.getFirstVisiblePosition() != 0 || listView.getChildAt(0).getTop() < 0;
            }
        } catch (Throwable t) {
        }

        return false;
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

}
