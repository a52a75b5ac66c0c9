/*
 * Lists catalog items as quiz-type rows. Each row binds a QuizTypeItemViewModel and loads the
 * item's image from a fixed media base URL, showing a placeholder drawable while it loads. A tap
 * anywhere on a row sends the listener an event built by ClickEventFactory with the row position
 * and its CatalogItem. setItems replaces the list and redraws every row.
 */
package com.welriza.hob.more.beautyquiz.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.RowQuizTypeBinding;
import com.welriza.hob.more.beautyquiz.data.model.CatalogItem;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.QuizTypeItemViewModel;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.ImageLoaderUtils;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class QuizTypeAdapter extends RecyclerView.Adapter<QuizTypeAdapter.QuizTypeViewHolder> {

    private Context context;

    private List<CatalogItem> items;

    private final ItemClickListener clickListener;

    public QuizTypeAdapter(Context context, ItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.items = Collections.emptyList();
    }

    @Override
    public void onBindViewHolder(QuizTypeViewHolder holder, int position) {

        // After setItems(null) the item count is 0, and this check also skips binding if the list
        // is null.
        if (items != null) {
            CatalogItem item = items.get(position);
            holder.bind(item);
        }
    }

    @Override
    public QuizTypeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RowQuizTypeBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_quiz_type, viewGroup, false);
        // Replaced with the parent's context on each new holder, because bind uses it to load the
        // placeholder drawable.
        this.context = viewGroup.getContext();
        return new QuizTypeViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (items != null) ? items.size() : 0;
    }

    public void setItems(List<CatalogItem> productList) {
        // Stores the given list by reference and redraws all rows, since no per-item change is
        // tracked.
        this.items = productList;
        notifyDataSetChanged();
    }

    class QuizTypeViewHolder extends RecyclerView.ViewHolder {

        RowQuizTypeBinding binding;

        QuizTypeViewHolder(RowQuizTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is on the whole row view, not on a child view.
            itemView.setOnClickListener(this::onItemClicked);
        }

        void bind(CatalogItem item) {
            QuizTypeItemViewModel viewModel = new QuizTypeItemViewModel(item);
            binding.setViewModel(viewModel);

            // The URL is the fixed base followed by item.getImage(); for example, an image value
            // of lipstick.png is appended directly after the media path.
            ImageLoaderUtils.loadImageWithPlaceholder(binding.ivProduct,
                    "https://www.shop.example/media/" + item.getImage(),
                    androidx.core.content.ContextCompat
                            .getDrawable(context, R.drawable.product_place_holder), false);
        }

        private void onItemClicked(View view) {
            // Reads the position when the tap happens and uses it to pass the matching
            // CatalogItem; the first argument to the factory is always null.
            clickListener.onItemClick(ClickEventFactory.create(null, getAbsoluteAdapterPosition(), items.get(getAbsoluteAdapterPosition())));
        }
    }
}
