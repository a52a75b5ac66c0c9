/*
 * Asks for the next page of a list laid out by a LinearLayoutManager when scrolling brings its end
 * into view. Subclasses supply loadMoreItems, isLastPage and isLoading. On every scroll event,
 * onScrolled checks that pages remain, that no load is running and that the last item is on
 * screen.
 */
package com.welriza.hob.reward.presentation.view.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager layoutManager;

    protected PaginationScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);

        // compare our visible item count with the total count
        if (this.layoutManager != null) {
            int visibleItemCount = this.layoutManager.getChildCount();
            int totalItemCount = this.layoutManager.getItemCount();
            int pastVisibleItems = this.layoutManager.findFirstVisibleItemPosition();

            // Example: 10 children on screen, first visible position 40 and 50 items in total give
            // 10 + 40 >= 50, so one page is requested. The position is -1 when nothing is laid
            // out, and the last check excludes that case. isLoading must turn true before the next
            // scroll event, or the same page is requested again.
            if (!isLastPage() && !isLoading() && visibleItemCount + pastVisibleItems >= totalItemCount && pastVisibleItems >= 0) {
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
