package app.core.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks for the next page when the grid is scrolled near its end, once for each length the list
 * reaches (a list that is replaced gets a new listener).
 */
public abstract class OffersScrollListener extends RecyclerView.OnScrollListener {

    /** How many items before the end the next page is asked for. */
    public int visibleThreshold = 5;
    public int currentPage = 1;
    /** The list's length when the last page was asked for. */
    public int requestedTotal = 0;
    public final StaggeredGridLayoutManager layoutManager;

    public OffersScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore(int current_page);

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int total = layoutManager.getItemCount();
        int lastVisible = -1;
        for (int position : layoutManager.findLastVisibleItemPositions(null))
            lastVisible = Math.max(lastVisible, position);
        if (total > requestedTotal && lastVisible >= 0 && lastVisible + visibleThreshold >= total) {
            requestedTotal = total;
            onLoadMore(++currentPage);
        }
    }
}
