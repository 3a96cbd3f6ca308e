/*
 * Keeps the details screen's current tab in step with the tab bar and shows that tab's page.
 * Second taps and unselection do nothing.
 */
package app.core.ui.activity;

import com.google.android.material.tabs.TabLayout;
import com.renlenix.ui.activity.ComplaintDetailsActivity;

/**
 * The complaint details' tabs: the chosen tab's page (details or workflow) shows.
 */
public class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final ComplaintDetailsActivity activity;

    public TabSelectionListener(ComplaintDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // currentTab is set before selectTab runs, so selectTab and anything it calls already see
        // the new tab.
        activity.currentTab = tab.getPosition();
        activity.selectTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
