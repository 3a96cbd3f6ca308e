/*
 * A RecyclerView that swaps visibility with a separate empty view, showing one or the other by the
 * adapter's item count. A data observer reruns the check on full changes and insertions.
 */
package com.renlenix.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {

    public static final int DEFAULT_COUNT = 0;

    public final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };

    public View emptyView;

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void updateEmptyState() {
        if (emptyView != null) {
            // A missing adapter counts as empty; with no empty view set, neither view's visibility
            // is touched.
            emptyView.setVisibility(getAdapter() == null || getAdapter().getItemCount() == DEFAULT_COUNT ? View.VISIBLE : View.GONE);

            setVisibility(getAdapter() == null  || getAdapter().getItemCount() == DEFAULT_COUNT ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        RecyclerView.Adapter oldAdapter = getAdapter();

        super.setAdapter(adapter);

        // The observer moves from the old adapter to the new one, so only the current adapter
        // triggers updates.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }

        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // Applies the state at once rather than waiting for the next adapter change.
        updateEmptyState();
    }
}
