/*
 * Inflates the about layout and hands it to a TabHeader, which titles the page and sends its back
 * button to the services tab.
 */
package app.core.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import gov.citc.sa.R;

/** The about page: the authority's description under its header. */
public class AboutFragment extends Fragment {

    public TabHeader header;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_about, container, false);
        // The TabHeader sets the title and wires the back button itself.
        header = new TabHeader(this, root, R.string.tab_about);
        return root;
    }
}
