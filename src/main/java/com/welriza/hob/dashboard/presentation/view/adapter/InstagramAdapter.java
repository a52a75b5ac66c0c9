/*
 * Shows MediaItem images in a RecyclerView. updateMedia replaces the adapter's list and refreshes
 * every row. Each holder loads its item's media URL at half the screen width, passing the product
 * placeholder drawable.
 */
package com.welriza.hob.dashboard.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.dashboard.data.model.MediaItem;
import com.welriza.hob.databinding.InstagramItemLayoutBinding;
import com.welriza.hob.util.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InstagramAdapter extends RecyclerView.Adapter<InstagramAdapter.InstagramViewHolder> {

    /**
     * Used only for the placeholder drawable in bind; inflation uses the parent's context.
     */
    private final Context context;
    /**
     * The adapter's own list. It is never shared with a caller.
     */
    private final List<MediaItem> mediaItems = new ArrayList<>();

    public InstagramAdapter(Context context) {
        this.context = context;

        int widthSize = ImageLoaderUtils.getScreenWidth() / 2;
    }

    @NonNull
    @Override
    public InstagramAdapter.InstagramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        InstagramItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.instagram_item_layout, parent, false);

        return new InstagramAdapter.InstagramViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull InstagramAdapter.InstagramViewHolder holder, int position) {
        // RecyclerView keeps position below getItemCount, which holds as long as updateMedia is
        // the only writer and notifies after changing the list.
        holder.bind(mediaItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mediaItems.size();
    }


    /**
     * The caller's items are copied into the adapter's own list. The caller's list is left as it
     * was.
     */
    public void updateMedia(List<MediaItem> instaMediaDetails) {
        // Clearing first means a null argument throws from addAll after the old items are gone,
        // leaving the adapter empty with no refresh sent.
        mediaItems.clear();
        mediaItems.addAll(instaMediaDetails);
        // Refreshes all rows at once, so no per-item change animations are computed.
        notifyDataSetChanged();
    }


    public class InstagramViewHolder extends RecyclerView.ViewHolder {
        InstagramItemLayoutBinding binding;

        public InstagramViewHolder(InstagramItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MediaItem model) {

            // Two columns' worth of width per image, with the second size taken from
            // getWidthByRatio with ratio10.
            ImageLoaderUtils.loadImage(binding.bannerImage, model.getMediaUrl(), ImageLoaderUtils.getScreenWidth() / 2, ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio10), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);

        }
    }

}
