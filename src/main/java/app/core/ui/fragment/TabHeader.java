package app.core.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renlenix.ui.activity.MainActivity;

import gov.citc.sa.R;

/**
 * A tab page's header (layout_tab_header): its title, and the back button that returns to the
 * services page and its tab.
 */
public class TabHeader implements View.OnClickListener {

    public final Fragment fragment;
    public final ImageView backButton;

    public TabHeader(Fragment fragment, View root, int title) {
        this.fragment = fragment;
        backButton = root.findViewById(R.id.btn_header_back);
        ((TextView) root.findViewById(R.id.TV_header_title)).setText(title);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = (MainActivity) fragment.getActivity();
        activity.pager.setCurrentItem(activity.pagerAdapter.getServicesPosition());
        activity.TabServices.setChecked(true);
    }
}
