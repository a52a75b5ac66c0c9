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
import com.welriza.hob.dashboard.data.model.ImageSet;
import com.welriza.hob.databinding.ItemSaleByCategoryBinding;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

/**
 * Shows one tile per image in an ImageSet, pairing each drawable with the description at the same
 * index. A tap on a tile is reported to the listener as a FETCH_PRODUCT_LIST event carrying only
 * the tile's position.
 */
public class SaleByCategoryAdapter extends RecyclerView.Adapter<SaleByCategoryAdapter.SaleByCategoryViewHolder> {
    /**
     * Its images and description arrays are read by the same index, so the description array needs
     * at least as many entries as the images array.
     */
    private final ImageSet categoryData;
    private final Context context;
    private final ItemClickListener listener;

    public SaleByCategoryAdapter(ImageSet categoryData, Context context, ItemClickListener listener) {
        this.categoryData = categoryData;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SaleByCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        ItemSaleByCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_sale_by_category, parent, false);
        return new SaleByCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SaleByCategoryViewHolder holder, int position) {
        // Each images entry is used as a drawable resource id.
        holder.binding.categoryImage.setImageResource(categoryData.getImages()[position]);
        holder.binding.descriptionText.setText(categoryData.getDescription()[position]);
        // A new listener is set on every bind, so a recycled view reports the position it was last
        // bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries no data, only its type and the position captured at bind time.
                ClickInfo clickInfo = new ClickInfo();
                clickInfo.setViewType(RequestType.FETCH_PRODUCT_LIST);
                clickInfo.setPosition(position);
                listener.onItemClick(clickInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The item count comes from the images array alone.
        return categoryData.getImages().length;
    }

    public class SaleByCategoryViewHolder extends RecyclerView.ViewHolder {
        private final ItemSaleByCategoryBinding binding;

        public SaleByCategoryViewHolder(@NonNull ItemSaleByCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
