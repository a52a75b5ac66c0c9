/*
 * Shows a horizontal, page-snapping carousel of videos in one dashboard row. Each bind method
 * turns its source items, either BeautyAdvice or ActionItem, into VideoItem objects, pulls a
 * YouTube video ID out of each URL with extractYoutubeId, and collects them in adviceItems. It
 * then builds a new VideoProductAdapter with the shared layout manager and context, copies the
 * fromBrand flag, and passes the adapter both the source list and the converted list. Either
 * constructor sets up the RecyclerView before any bind call.
 */
package com.welriza.hob.dashboard.presentation.view.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.data.model.home_response.BeautyAdvice;
import com.welriza.hob.dashboard.data.model.home_response.VideoItem;
import com.welriza.hob.dashboard.presentation.view.adapter.VideoProductAdapter;
import com.welriza.hob.databinding.DashboardContentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BeautyAdviceViewHolder extends RecyclerView.ViewHolder {

    DashboardContentBinding binding;
    Context context;

    /**
     * Filled by the bind methods and kept across binds; each bind clears it only when its input
     * list is non-empty.
     */
    List<VideoItem> adviceItems = new ArrayList<>();

    VideoProductAdapter adapter;

    /**
     * Created once in the constructor and handed to every adapter built by the bind methods.
     */
    LinearLayoutManager layoutManager;

    /**
     * Stays false unless the four-argument constructor sets it; passed to every adapter.
     */
    boolean fromBrand;

    /**
     * Keeps mContext as the context for the adapters, and leaves fromBrand false.
     */
    public BeautyAdviceViewHolder(DashboardContentBinding dashboardFragmentLayoutBinding, Context context,Context mContext) {
        super(dashboardFragmentLayoutBinding.getRoot());
        this.binding = dashboardFragmentLayoutBinding;
        this.context=mContext;
        dashboardFragmentLayoutBinding.dashboardRecycler.setHasFixedSize(true);
        dashboardFragmentLayoutBinding.dashboardRecycler.setNestedScrollingEnabled(false);


        layoutManager = new LinearLayoutManager(HobApp.getInstance(), RecyclerView.HORIZONTAL, false);
        dashboardFragmentLayoutBinding.dashboardRecycler.setLayoutManager(layoutManager);

        // The snap helper makes a fling come to rest on exactly one item, so the carousel moves a
        // page at a time.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(dashboardFragmentLayoutBinding.dashboardRecycler);
    }

    public static String extractYoutubeId(String url) {
        String video_id = null;
        if (url != null) {
            String regex = "https?:\\/\\/(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*";
            Pattern compiledPattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            Matcher matcher = compiledPattern.matcher(url);
            if (matcher.find()) {
                video_id = matcher.group(1);
            }
        }
        return video_id;
    }


    public void bindAdvices(List<BeautyAdvice> beautyAdvices) {
        // On an empty list, the items from the previous bind are neither cleared nor rebuilt, and
        // they are passed to the new adapter.
        if (beautyAdvices.size() > 0) {
            adviceItems.clear();
            for (BeautyAdvice advice : beautyAdvices) {
                VideoItem videoItem = new VideoItem();
                videoItem.setTitle(advice.getTitle());
                videoItem.setUrl(advice.getVideoUrl());
                videoItem.setVideoId(extractYoutubeId(advice.getVideoUrl()));
                // Each item starts out not playing, and -1 marks that it has no play or pause
                // index yet.
                videoItem.setPlay(false);
                videoItem.setPlayVideoIndex(-1);
                videoItem.setPauseVideoIndex(-1);

                adviceItems.add(videoItem);
            }
        }
        adapter = new VideoProductAdapter(layoutManager, this.context);
        adapter.setFromBrand(fromBrand);
        binding.dashboardRecycler.setAdapter(adapter);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        adapter.setVideoItems(beautyAdvices, adviceItems);
    }

    /**
     * Works like bindAdvices, but takes each URL from getActionValue and hands the lists to
     * setVideoItemsFromBrand with the flag true.
     */
    public void bindAdvicesFromHome(List<ActionItem> beautyAdvices, boolean from) {

        if (beautyAdvices.size() > 0) {
            adviceItems.clear();
            for (ActionItem advice : beautyAdvices) {
                VideoItem videoItem = new VideoItem();
                videoItem.setTitle(advice.getTitle());
                videoItem.setUrl(advice.getActionValue());
                videoItem.setVideoId(extractYoutubeId(advice.getActionValue()));
                videoItem.setPlay(false);
                videoItem.setPlayVideoIndex(-1);
                videoItem.setPauseVideoIndex(-1);

                adviceItems.add(videoItem);
            }
        }
        adapter = new VideoProductAdapter(layoutManager, this.context);
        adapter.setFromBrand(fromBrand);
        binding.dashboardRecycler.setAdapter(adapter);
        binding.dashboardRecycler.setNestedScrollingEnabled(false);
        adapter.setVideoItemsFromBrand(beautyAdvices, adviceItems, true);
    }

    /**
     * Does the same setup as the three-argument constructor, and also stores fromBrand for the
     * bind methods to pass on.
     */
    public BeautyAdviceViewHolder(DashboardContentBinding dashboardFragmentLayoutBinding, Context context, Context mContext, boolean fromBrand) {
        super(dashboardFragmentLayoutBinding.getRoot());
        this.binding = dashboardFragmentLayoutBinding;
        this.context=mContext;
        dashboardFragmentLayoutBinding.dashboardRecycler.setHasFixedSize(true);
        dashboardFragmentLayoutBinding.dashboardRecycler.setNestedScrollingEnabled(false);


        layoutManager = new LinearLayoutManager(HobApp.getInstance(), RecyclerView.HORIZONTAL, false);
        dashboardFragmentLayoutBinding.dashboardRecycler.setLayoutManager(layoutManager);

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(dashboardFragmentLayoutBinding.dashboardRecycler);

        this.fromBrand=fromBrand;
    }

}
