package app.core.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import gov.citc.sa.R;

/** The notifications page: nothing is delivered to the app, so it says there are none. */
public class NotificationsFragment extends Fragment {

    public TabHeader header;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notifications, container, false);
        header = new TabHeader(this, root, R.string.tab_notifications);
        return root;
    }
}
