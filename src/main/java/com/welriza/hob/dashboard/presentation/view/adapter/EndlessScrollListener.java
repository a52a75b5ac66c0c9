/*
 * Asks its subclass for the next page when a scrolled grid nears its end. It also hides a
 * scroll-related view once the first visible position reaches 2. isLastPage and isLoading gate
 * every load request.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private final GridLayoutManager layoutManager;

    protected EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract boolean setScrollVisibility(int visibility);

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (layoutManager != null) {
            // Holds the number of child views the layout manager currently has laid out.
            int firstVisibleItemPosition = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // Holds the first visible adapter position, which is -1 when nothing is visible.
            int lastVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // Sent on every such scroll event; nothing in this class shows the view again.
            if (lastVisibleItem >= 2) {
                setScrollVisibility(View.GONE);
            }
            // Load the next page only once at least 24 items exist and the end of the list is reached
            if (!isLastPage() && !isLoading() && totalItemCount >= 24) {
                // Example: with 24 items, 8 laid-out children and first visible position 16, 8 +
                // 16 = 24, so a load is requested.
                if ((firstVisibleItemPosition + lastVisibleItem) >= totalItemCount && lastVisibleItem >= 0) {
                    // Skips the case where every item is laid out at once.
                    if (firstVisibleItemPosition != totalItemCount) {
                        loadMoreItems();
                    }
                }
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
