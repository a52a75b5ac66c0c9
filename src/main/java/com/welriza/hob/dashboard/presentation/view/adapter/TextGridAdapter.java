/*
 * Lays out subcategory names as coloured text cells and forwards a tap as a
 * BRAND_CATEGORY_OPTION_CLICK event that carries the tapped subcategory. The list and the click
 * listener are both supplied by setItems, which must run before any cell can be tapped. Each
 * cell's background colour is picked from the colour table by its position.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.databinding.SingleTextBinding;
import com.welriza.hob.order.categories.data.model.brand.Subcategory;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class TextGridAdapter extends RecyclerView.Adapter<TextGridAdapter.TextGridViewHolder> {
    private List<Subcategory> items = Collections.emptyList();
    private final Context context;
    /**
     * Null until setItems runs. Set only there, and used by every cell's tap.
     */
    ItemClickListener clickListener;

    String[] colors = {"#8ac7c8", "#f7a3a0", "#b5deb2", "#b58fbe", "#e3c477", "#e1aab5"};

    public TextGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public TextGridViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SingleTextBinding bannerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_text_grid, viewGroup, false);
        return new TextGridViewHolder(bannerItemBinding);
    }

    @Override
    public void onBindViewHolder(TextGridViewHolder holder, final int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<Subcategory> bannerlist, ItemClickListener listener) {
        // Stores the caller's list by reference, so changes to it show after the next notify.
        this.items = bannerlist;
        clickListener = listener;
        notifyDataSetChanged();
    }

    public class TextGridViewHolder extends RecyclerView.ViewHolder {
        SingleTextBinding binding;

        public TextGridViewHolder(SingleTextBinding bannerItemBinding) {
            super(bannerItemBinding.getRoot());
            binding = bannerItemBinding;
        }

        void bind(Subcategory model, int pos) {
            binding.text.setText(model.getName());
            // The index cycles by position modulo 5. For example, position 7 gives 7 % 5 = 2 and
            // uses "#b5deb2".
            binding.text.setBackgroundColor(Color.parseColor(colors[pos % 5]));
            binding.text.setOnClickListener(view -> onItemClicked(model, view));
        }

        private void onItemClicked(Subcategory model, View view) {
            // The event carries 0 and the tapped subcategory, with no position.
            clickListener.onItemClick(ClickEventFactory.create(RequestType.BRAND_CATEGORY_OPTION_CLICK, 0, model));
        }
    }

    public void setSpanCount(int spanCount) {
        // The span count does not affect this adapter
    }
}
