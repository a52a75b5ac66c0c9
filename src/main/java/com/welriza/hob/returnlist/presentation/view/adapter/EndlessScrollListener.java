/*
 * Scroll listener that asks for the next page once the last adapter item becomes visible.
 * Subclasses report whether paging is finished or a load is running, and they perform the load in
 * loadMore.
 */
package com.welriza.hob.returnlist.presentation.view.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager layoutManager;

    protected EndlessScrollListener(LinearLayoutManager mLayoutManager) {
        layoutManager = mLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (layoutManager != null) {
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // findFirstVisibleItemPosition gives -1 when nothing is laid out, and the guard below
            // skips that case.
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // Request the next page once the end of the list comes into view
            if (!isLastPage() &&
                    !isLoading() &&
                    visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                    firstVisibleItemPosition >= 0 &&
                    visibleItemCount != totalItemCount) {

                // Fires on every scroll step that meets the conditions, so isLoading or isLastPage
                // must turn true or the same page can be requested again. With 4 rows visible from
                // position 6 of 10, 4 + 6 >= 10 triggers a load, while a list whose 10 rows all
                // fit on screen never does.
                loadMore();
            }
        }
    }

    protected abstract void loadMore();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
