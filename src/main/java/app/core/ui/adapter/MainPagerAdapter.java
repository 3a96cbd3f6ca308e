package app.core.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renlenix.ui.activity.MainActivity;

import app.core.network.HttpClient;
import app.core.ui.fragment.AboutFragment;
import app.core.ui.fragment.MoreFragment;
import app.core.ui.fragment.NotificationsFragment;
import app.core.ui.fragment.ServicesFragment;

/**
 * The main screen's four pages: Services, About, Notifications, More; reversed (in Arabic) they
 * run More, Notifications, About, Services so they read right to left.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public final MainActivity activity;
    public final boolean reversed;

    public MainPagerAdapter(MainActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
        reversed = HttpClient.getInstance().isArabic();
    }

    public int getServicesPosition() {
        return reversed ? 3 : 0;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        switch (reversed ? 3 - position : position) {
            case 0:
                return new ServicesFragment();
            case 1:
                return new AboutFragment();
            case 2:
                return new NotificationsFragment();
            default:
                return new MoreFragment();
        }
    }

    /** The shown page's fragment becomes the activity's tab controller, which Back acts on. */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        activity.tabController = (Fragment) object;
    }
}
