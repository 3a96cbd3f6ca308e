package app.core.ui.activity;

import com.google.android.material.tabs.TabLayout;
import com.renlenix.ui.activity.ContactUsActivity;

/**
 * Contact us tabs: the selected tab's position picks the flipper page and the tab colours.
 */
public class ContactUsTabListener implements TabLayout.OnTabSelectedListener {

    public final ContactUsActivity activity;

    public ContactUsTabListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.selectTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
