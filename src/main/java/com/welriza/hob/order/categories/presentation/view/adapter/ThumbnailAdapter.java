/*
 * Shows product image thumbnails in a RecyclerView, with one selected row marked by a background.
 * A thumbnail tap reports the image path and position to OnThumbnailClickListener, then moves the
 * selection and redraws all rows. setSelectedPosition moves the selection without a tap. Images
 * load from the catalog media base URL plus each relative path.
 */
package com.welriza.hob.order.categories.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.databinding.ImageListItemBinding;
import com.welriza.hob.util.ImageLoaderUtils;

import java.util.ArrayList;

public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder> {

    /**
     * Held by reference and never replaced, so the count follows any change the caller makes
     * before a notify; getItemCount needs it to be non-null.
     */
    private final ArrayList<String> images;
    private final OnThumbnailClickListener clickListener;
    private final Context context;
    /**
     * Starts at 0, so the first thumbnail is marked before any tap.
     */
    int selectedPosition = 0;

    public ThumbnailAdapter(ArrayList<String> images, OnThumbnailClickListener clickListener, Context context) {
        this.images = images;
        this.clickListener = clickListener;
        this.context = context;
    }

    @NonNull
    @Override
    public ThumbnailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageListItemBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_all_images, parent, false);
        return new ThumbnailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbnailViewHolder holder, int position) {

        ImageLoaderUtils.loadImageWithPlaceholder(holder.binding.ivList, "https://shop.example/media/catalog/product" + images.get(position),
                ContextCompat.getDrawable(context, R.drawable.product_place_holder), true);

        // Only the selected row gets a background; every other row clears it, so a recycled holder
        // does not keep an old mark.
        if (selectedPosition == position) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.product_place_holder));
        } else {
            holder.itemView.setBackground(null);
        }

        holder.binding.ivList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (images != null && images.size() > 0) {
                    try {
                        // The path comes from the holder's live adapter position, while the
                        // position reported and stored is the one captured at bind time.
                        clickListener.onThumbnailClick(images.get(holder.getBindingAdapterPosition()), position);
                        // Selection changes only after the listener returns without throwing,
                        // because any exception jumps straight to the catch.
                        selectedPosition = position;
                        notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Moves the mark from outside the adapter; redrawing all rows clears the old mark and draws
     * the new one.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public class ThumbnailViewHolder extends RecyclerView.ViewHolder {

        private final ImageListItemBinding binding;

        public ThumbnailViewHolder(ImageListItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public interface OnThumbnailClickListener {
        void onThumbnailClick(String thumbnails, int position);
    }
}
