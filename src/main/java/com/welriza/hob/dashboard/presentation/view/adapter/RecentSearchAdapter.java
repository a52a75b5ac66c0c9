/*
 * Lists recent search terms as tappable rows. setItems replaces the list. Each bind writes the
 * item's display label, or blank text, and attaches a click handler. A tap looks up the item by
 * the holder's position at tap time and sends it to the ItemClickListener as a
 * RECENT_SEARCH_TO_PRODUCT_LIST event built by ClickEventFactory.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.RecentSearchBinding;
import com.welriza.hob.order.categories.data.model.searchtap.SearchTapItem;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder> {
    /**
     * Each onCreateViewHolder overwrites this field, so it only ever refers to the last row
     * inflated; rows are bound through the holder's own binding.
     */
    private RecentSearchBinding binding;
    private final ItemClickListener commonClickListener;
    private List<SearchTapItem> items;

    public class RecentSearchViewHolder extends RecyclerView.ViewHolder {
        RecentSearchBinding binding;

        public RecentSearchViewHolder(RecentSearchBinding recentSearchBinding) {
            super(recentSearchBinding.getRoot());
            this.binding = recentSearchBinding;
        }

        void bind(SearchTapItem recentSearchResult) {
            // A null or empty label gives blank text, so a recycled row never shows the previous
            // term.
            if (recentSearchResult.getLabelToDisplay() != null && !recentSearchResult.getLabelToDisplay().isEmpty()) {
                this.binding.recentNameText.setText(recentSearchResult.getLabelToDisplay());
            } else {
                this.binding.recentNameText.setText("");
            }
        }
    }

    public RecentSearchAdapter(Context context, ItemClickListener commonClickListener) {
        this.commonClickListener = commonClickListener;
        // Starts with an empty list so binding and counting work before setItems is called.
        this.items = Collections.emptyList();
    }

    public void onBindViewHolder(RecentSearchViewHolder recentSearchViewHolder, int position) {
        recentSearchViewHolder.bind(this.items.get(position));
        // A listener is set on every bind. It holds the holder rather than the item, so the item
        // is chosen only when the row is tapped.
        recentSearchViewHolder.binding.recentSearchContainer.setOnClickListener(new View.OnClickListener() {
            //call onItemClick with collection view holder and view as arguments
            public void onClick(View view) {
                RecentSearchAdapter.this.onItemClick(recentSearchViewHolder, view);
            }
        });
    }

    @NonNull
    public RecentSearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecentSearchBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.recent_search_item,
                viewGroup,
                false
        );
        this.binding = itemBinding;
        return new RecentSearchViewHolder(itemBinding);
    }

    public void setItems(List<SearchTapItem> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * The position is the holder's index in this adapter at the moment of the tap, so after a
     * setItems call the item at that index in the new list is the one sent.
     */
    private void onItemClick(RecentSearchViewHolder recentSearchViewHolder, View view) {
        onRecentSearchClick(this.items.get(recentSearchViewHolder.getBindingAdapterPosition()), recentSearchViewHolder);
    }

    private void onRecentSearchClick(SearchTapItem trendingSearchResult, RecentSearchViewHolder recentSearchViewHolder) {
        // The event carries the position, read again here, and the item already looked up.
        commonClickListener.onItemClick(ClickEventFactory.create(RequestType.RECENT_SEARCH_TO_PRODUCT_LIST, recentSearchViewHolder.getBindingAdapterPosition(), trendingSearchResult));
    }

    /**
     * A null list stored by setItems counts as empty.
     */
    public int getItemCount() {
        List<SearchTapItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
