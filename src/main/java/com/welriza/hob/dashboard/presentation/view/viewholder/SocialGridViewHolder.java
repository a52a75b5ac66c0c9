/*
 * Shows a two-column grid of MediaItem entries through InstagramAdapter, plus a follow label that
 * opens a fixed profile address. The constructor installs the grid. bindDataList builds a new
 * adapter, loads the media into it and wires the label's click.
 */
package com.welriza.hob.dashboard.presentation.view.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.dashboard.data.model.MediaItem;
import com.welriza.hob.dashboard.presentation.view.adapter.InstagramAdapter;
import com.welriza.hob.databinding.FollowHeaderBinding;
import com.welriza.hob.util.ClickEventFactory;

import java.util.List;

public class SocialGridViewHolder extends RecyclerView.ViewHolder {
    private final FollowHeaderBinding binding;
    private final Context context;

    public SocialGridViewHolder(FollowHeaderBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;

        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        // Two spans, so six items fill three rows of two.
        GridLayoutManager layoutManager = new GridLayoutManager(HobApp.getInstance(), 2);
        binding.recycler.setLayoutManager(layoutManager);
    }

    public void bindDataList(List<MediaItem> dataList) {
        // A new adapter on each bind means a recycled holder shows only the current media list.
        InstagramAdapter adapter = new InstagramAdapter(context);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        adapter.updateMedia(dataList);

        // The click listener is set again on every bind.
        binding.tvFollow.setOnClickListener(view -> {
            openInstagram(view);
        });
    }

    private void openInstagram(View view) {
        // Gets this holder's context and a fixed address, so nothing in the bound data changes
        // where the click leads.
        ClickEventFactory.openUrl(context, "https://www.instagram.com/examplestore/");
    }
}
