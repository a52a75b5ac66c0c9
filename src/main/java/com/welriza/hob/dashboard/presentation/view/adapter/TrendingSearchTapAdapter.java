/*
 * Shows trending search terms as tappable labels, using the category-name row binding. setItems
 * replaces the list. Each bind sets the label, or blank text, and puts a click handler on the
 * label. A tap resolves the holder's position at that moment, ignores holders without one, and
 * sends the item to the ItemClickListener as a TRENDING_SEARCH_TO_PRODUCT_LIST event, the same
 * request type that TrendingNoDataAdapter sends.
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
import com.welriza.hob.databinding.CategoryNameBinding;
import com.welriza.hob.order.categories.data.model.searchtap.SearchTapItem;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class TrendingSearchTapAdapter extends RecyclerView.Adapter<TrendingSearchTapAdapter.TrendingSearchTapViewHolder> {
    /**
     * Each onCreateViewHolder overwrites this field, so it points only at the last row inflated;
     * rows are bound through the holder's own binding.
     */
    private CategoryNameBinding binding;
    private final ItemClickListener commonClickListener;
    private List<SearchTapItem> items;

    public class TrendingSearchTapViewHolder extends RecyclerView.ViewHolder {
        CategoryNameBinding binding;

        public TrendingSearchTapViewHolder(CategoryNameBinding CategoryNameBinding) {
            super(CategoryNameBinding.getRoot());
            this.binding = CategoryNameBinding;
        }

        void bind(SearchTapItem trendingSearchResult) {
            // A null or empty label gives blank text, so a recycled label does not show the term
            // it had before.
            if (trendingSearchResult.getLabelToDisplay() != null && !trendingSearchResult.getLabelToDisplay().isEmpty()) {
                this.binding.tvCatName.setText(trendingSearchResult.getLabelToDisplay());
            } else {
                this.binding.tvCatName.setText("");
            }
        }
    }

    public TrendingSearchTapAdapter(Context context, ItemClickListener commonClickListener) {
        this.commonClickListener = commonClickListener;
        this.items = Collections.emptyList();
    }

    public void onBindViewHolder(TrendingSearchTapViewHolder trendingSearchTapViewHolder, int position) {
        trendingSearchTapViewHolder.bind(this.items.get(position));
        // Set on every bind. The handler refers to the holder, not the item, so the item is chosen
        // from the list when the label is tapped.
        trendingSearchTapViewHolder.binding.tvCatName.setOnClickListener(new View.OnClickListener() {
            //call onItemClick with collection view holder and view as arguments
            public void onClick(View view) {
                TrendingSearchTapAdapter.this.onItemClick(trendingSearchTapViewHolder, view);
            }
        });
    }

    @NonNull
    public TrendingSearchTapViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The binding generated for trending_searchtap_item is cast to CategoryNameBinding here,
        // and the holder reads tvCatName from it.
        CategoryNameBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.trending_searchtap_item,
                viewGroup,
                false
        );
        this.binding = itemBinding;
        return new TrendingSearchTapViewHolder(itemBinding);
    }

    public void setItems(List<SearchTapItem> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    private void onItemClick(TrendingSearchTapViewHolder trendingSearchTapViewHolder, View view) {
        int position = trendingSearchTapViewHolder.getBindingAdapterPosition();
        // A holder whose row is being removed or is not yet laid out has no position, so the tap
        // is ignored instead of indexing the list with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        onSearchTapClick(this.items.get(position), trendingSearchTapViewHolder);
    }

    private void onSearchTapClick(SearchTapItem trendingSearchResult, TrendingSearchTapViewHolder trendingNoDataViewHolder) {
        // Reads the position again. Both reads happen in one tap, so the event's position and the
        // item agree.
        commonClickListener.onItemClick(ClickEventFactory.create(RequestType.TRENDING_SEARCH_TO_PRODUCT_LIST, trendingNoDataViewHolder.getBindingAdapterPosition(), trendingSearchResult));
    }

    /**
     * A null list passed to setItems counts as empty.
     */
    public int getItemCount() {
        List<SearchTapItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
