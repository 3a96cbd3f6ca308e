/*
 * Passes a tab change to the complaints screen as the tab's position. Tapping the tab already
 * shown does nothing.
 */
package app.core.ui.activity;

import com.google.android.material.tabs.TabLayout;
import com.renlenix.ui.activity.ComplaintsActivity;

/**
 * The complaints list's tabs: the chosen tab's list (provider or regulator) shows.
 */
public class ComplaintsTabListener implements TabLayout.OnTabSelectedListener {

    public final ComplaintsActivity activity;

    public ComplaintsTabListener(ComplaintsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.selectTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * A second tap on the shown tab leaves the list as it is.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
