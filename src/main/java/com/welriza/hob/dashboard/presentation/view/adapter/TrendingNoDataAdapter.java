/*
 * Shows trending search terms as underlined labels that can be tapped. setItems replaces the list.
 * Each bind sets the label text and underline and puts a click handler on the label. A tap
 * resolves the holder's current position, ignores holders that have no position, and hands the
 * item to the ItemClickListener as a TRENDING_SEARCH_TO_PRODUCT_LIST event built by
 * ClickEventFactory.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.TrendingNodataItemBinding;
import com.welriza.hob.order.categories.data.model.searchtap.SearchTapItem;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class TrendingNoDataAdapter extends RecyclerView.Adapter<TrendingNoDataAdapter.TrendingNoDataViewHolder> {
    /**
     * Each onCreateViewHolder overwrites this field, so it refers only to the last row inflated;
     * binding goes through each holder's own field.
     */
    private TrendingNodataItemBinding binding;
    private final ItemClickListener commonClickListener;
    private List<SearchTapItem> items;

    public class TrendingNoDataViewHolder extends RecyclerView.ViewHolder {
        TrendingNodataItemBinding binding;

        public TrendingNoDataViewHolder(TrendingNodataItemBinding CategoryNameBinding) {
            super(CategoryNameBinding.getRoot());
            this.binding = CategoryNameBinding;
        }

        void bind(SearchTapItem trendingSearchResult) {
            // A null or empty label gives blank text, so a recycled label never keeps an earlier
            // term.
            if (trendingSearchResult.getLabelToDisplay() != null && !trendingSearchResult.getLabelToDisplay().isEmpty()) {
                this.binding.tvCatName.setText(trendingSearchResult.getLabelToDisplay());
            } else {
                this.binding.tvCatName.setText("");
            }
        }
    }

    public TrendingNoDataAdapter(Context context, ItemClickListener commonClickListener) {
        this.commonClickListener = commonClickListener;
        this.items = Collections.emptyList();
    }

    public void onBindViewHolder(TrendingNoDataViewHolder trendingNoDataViewHolder, int position) {
        trendingNoDataViewHolder.bind(this.items.get(position));
        TrendingNodataItemBinding categoryNameBinding = trendingNoDataViewHolder.binding;
        // OR-ing adds the underline and keeps the other paint flags. Doing it again on a recycled
        // view changes nothing, because the bit is already set.
        categoryNameBinding.tvCatName.setPaintFlags(categoryNameBinding.tvCatName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The listener sits on the label view itself and refers to the holder, so the item is
        // resolved when tapped.
        trendingNoDataViewHolder.binding.tvCatName.setOnClickListener(new View.OnClickListener() {
            //call onItemClick with collection view holder and view as arguments
            public void onClick(View view) {
                TrendingNoDataAdapter.this.onItemClick(trendingNoDataViewHolder, view);
            }
        });
    }

    @NonNull
    public TrendingNoDataViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TrendingNodataItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.trending_nodata_item,
                viewGroup,
                false
        );
        this.binding = itemBinding;
        return new TrendingNoDataViewHolder(itemBinding);
    }

    public void setItems(List<SearchTapItem> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    private void onItemClick(TrendingNoDataViewHolder trendingSearchViewHolder, View view) {
        int position = trendingSearchViewHolder.getBindingAdapterPosition();
        // NO_POSITION means the holder is no longer tied to an item, for example while its row is
        // being removed. The tap is then dropped instead of indexing the list with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        onTrendingClick(this.items.get(position), trendingSearchViewHolder);
    }

    private void onTrendingClick(SearchTapItem trendingSearchResult, TrendingNoDataViewHolder trendingSearchViewHolder) {
        // Reads the position again. Both reads happen in the same tap, so the event's position
        // matches the item looked up.
        commonClickListener.onItemClick(ClickEventFactory.create(RequestType.TRENDING_SEARCH_TO_PRODUCT_LIST, trendingSearchViewHolder.getBindingAdapterPosition(), trendingSearchResult));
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
