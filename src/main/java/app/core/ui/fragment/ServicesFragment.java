/*
 * Shows the services page as tiles, one per key in a comma-separated order kept in preferences,
 * falling back to KEYS in their declared order. Each resume clears the tiles and builds them
 * again. Each tile carries its key as its tag. A click disables the tile for a second, maps the
 * key to a native screen, or to WebviewActivity with a web page type, and starts it. Unknown keys
 * still get a tile and lead to UnderConstructionActivity.
 */
package app.core.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renlenix.model.WebViewMobel;
import com.renlenix.ui.activity.ComplaintsLandingActivity;
import com.renlenix.ui.activity.MyNumbersActivity;
import com.renlenix.ui.activity.OffersActivity;
import com.renlenix.ui.activity.UnderConstructionActivity;
import com.renlenix.ui.activity.WebviewActivity;

import java.util.Arrays;

import app.core.constants.WebPageType;
import app.core.util.DelayedEnableTask;
import app.core.util.storage.UserStorage;

import gov.citc.sa.R;

/**
 * The services page: one tile per service in the order the reorder screen saved (read again on
 * every resume); a tile opens its service's screen.
 */
public class ServicesFragment extends Fragment implements View.OnClickListener {

    /**
     * KEYS, TITLES and IMAGES are parallel: index i of each describes one service, so a new
     * service needs an entry at the same index in all three.
     */
    public static final String[] KEYS = {"MYNUMBERS", "OFFERS", "COMPLAINTS", "SCALE", "REQUESTS", "REPORTS"};
    public static final int[] TITLES = {R.string.service_mynumbers, R.string.service_offers, R.string.service_complaints,
            R.string.service_scale, R.string.service_requests, R.string.service_reports};
    public static final int[] IMAGES = {R.drawable.reorder_mynumbers, R.drawable.reorder_offers, R.drawable.reorder_complaints,
            R.drawable.reorder_scale, R.drawable.reorder_requests, R.drawable.reorder_reports};

    /**
     * The handler is created with this fragment; its handleBack finishes the whole task, as this
     * is the root page.
     */
    public ServicesBackHandler backHandler = new ServicesBackHandler(this);
    public ViewGroup tiles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_services, container, false);
        tiles = root.findViewById(R.id.layout_services_tiles);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on every resume rather than once in onCreateView picks up an order saved
        // while this page was in the background.
        showTiles();
    }

    public void showTiles() {
        tiles.removeAllViews();
        // With nothing saved, the default is KEYS joined,
        // "MYNUMBERS,OFFERS,COMPLAINTS,SCALE,REQUESTS,REPORTS", which gives the declared order.
        String order = UserStorage.from(getActivity()).preferences.getString("com.renlenix.sa.app.MAIN_SCREEN_SORT",
                String.join(",", KEYS));
        for (String key : order.split(",")) {
            TextView tile = (TextView) getLayoutInflater().inflate(R.layout.item_service_tile, tiles, false);
            // A key not in KEYS gives i = -1, so the tile shows the raw key with no background; a
            // saved empty string splits to one empty key and so one blank tile.
            int i = Arrays.asList(KEYS).indexOf(key);
            tile.setText(i < 0 ? key : getString(TITLES[i]));
            if (i >= 0)
                tile.setBackgroundResource(IMAGES[i]);
            // The tag is what onClick switches on, so it must be the exact key string.
            tile.setTag(key);
            tile.setOnClickListener(this);
            tiles.addView(tile);
        }
    }

    @Override
    public void onClick(View view) {
        view.setEnabled(false);
        // Same one-second double-tap guard as the other pages: the tile comes back through
        // DelayedEnableTask.
        view.postDelayed(new DelayedEnableTask(view), 1000);
        Intent intent;
        // The case labels must match the KEYS literals; any other tag falls to the default branch.
        switch ((String) view.getTag()) {
            case "MYNUMBERS":
                intent = new Intent(getActivity(), MyNumbersActivity.class);
                break;
            case "OFFERS":
                intent = new Intent(getActivity(), OffersActivity.class);
                break;
            case "COMPLAINTS":
                intent = new Intent(getActivity(), ComplaintsLandingActivity.class);
                break;
            case "SCALE":
                intent = webPage(WebPageType.Meqyas);
                break;
            case "REQUESTS":
                intent = webPage(WebPageType.Investment);
                break;
            case "REPORTS":
                intent = webPage(WebPageType.Excellence);
                break;
            default:
                intent = new Intent(getActivity(), UnderConstructionActivity.class);
        }
        startActivity(intent);
    }

    /**
     * The web service's page type travels inside a WebViewMobel under this extra name.
     */
    public Intent webPage(WebPageType type) {
        return new Intent(getActivity(), WebviewActivity.class)
                .putExtra("com.renlenix.sa.app.EXTRA_WEB_VIEW_URL", new WebViewMobel(type));
    }
}
