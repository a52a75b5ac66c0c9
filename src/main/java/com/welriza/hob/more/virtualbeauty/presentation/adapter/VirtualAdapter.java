/*
 * Shows virtual beauty sections, each with a banner, a horizontal nested list of child entries,
 * and a tap action. bind sets the row's view model, loads the banner at screen width, and gives
 * the nested list a new VirtualChildAdapter filled with the section's children. A tap is routed by
 * the entry's mobile field type. "dynamic" entries open a product list filtered by category or
 * brand, or open a web page with camera use for one specific content id. "static" entries with the
 * skin analysis key open a web page with camera use. Each navigation goes through
 * FragmentNavigator into home_container.
 */
package com.welriza.hob.more.virtualbeauty.presentation.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.databinding.BannerSectionBinding;
import com.welriza.hob.more.staticpage.presentation.view.StaticPageFragment;
import com.welriza.hob.more.virtualbeauty.data.model.VirtualBeautyContent;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinDetailViewModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.util.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class VirtualAdapter extends RecyclerView.Adapter<VirtualAdapter.VirtualViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setVirtualList is called.
     */
    private List<VirtualBeautyContent> virtualList;
    private final Context context;

    public VirtualAdapter(Context context) {
        this.context = context;
        this.virtualList = Collections.emptyList();
    }

    @NonNull
    @Override
    public VirtualViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BannerSectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_virtual, parent, false);
        return new VirtualViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VirtualViewHolder holder, int position) {
        // With an empty list no rows are bound anyway, so this guard mostly covers a list set to
        // null.
        if (virtualList != null && virtualList.size() > 0) {
            holder.bind(virtualList.get(position));
        }
    }

    /**
     * Keeps the caller's list without copying it and redraws every row. A null list would make
     * getItemCount throw.
     */
    public void setVirtualList(List<VirtualBeautyContent> virtualList) {
        this.virtualList = virtualList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return virtualList.size();
    }

    public class VirtualViewHolder extends RecyclerView.ViewHolder {
        private final BannerSectionBinding binding;

        public VirtualViewHolder(@NonNull BannerSectionBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(VirtualBeautyContent model) {
            SkinDetailViewModel skinDetailViewModel = new SkinDetailViewModel();
            skinDetailViewModel.bind(model);
            binding.setViewModel(skinDetailViewModel);
            if (model.getImage() != null) {

                // The banner width is the screen width, and its height comes from that width
                // through the ratio142 factor. The placeholder shows while the image loads.
                ImageLoaderUtils.loadImage(binding.banner, model.getImage(), ImageLoaderUtils.getScreenWidth(), ImageLoaderUtils.getWidthByRatio(ImageLoaderUtils.ratio142), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
                Log.v("image url", model.getImage());
            }

            if (model.getChildren() != null) {
                // A new layout manager and child adapter are created on every bind, so a recycled
                // row never keeps the previous section's children.
                binding.childList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                VirtualChildAdapter adapter = new VirtualChildAdapter(context);
                binding.childList.setAdapter(adapter);
                adapter.setChildList(model.getChildren() != null ? model.getChildren() : new ArrayList<>());
            } else {
                // Clearing the adapter empties the nested list when the section has no children,
                // instead of leaving another section's cards in a recycled row.
                binding.childList.setAdapter(null);
            }

            // The listener is replaced on each bind so it captures this row's model.
            itemView.setOnClickListener(view->openVirtualDestination(model,view));

        }

        private void openVirtualDestination(VirtualBeautyContent model, View view) {
            // Created up front but used only by the category and brand branches.
            Fragment listFragment = new ProductListFragment();
            Bundle args = new Bundle();
            if (model.getMobileFieldType() != null) {
                if (model.getMobileFieldType().equalsIgnoreCase("dynamic")) {
                    // The entry needs both a non-empty type and a non-empty content id. Otherwise
                    // the user sees a "type not defined" toast.
                    if (model.getType() != null && !model.getType().isEmpty() && model.getContentId() != null && !model.getContentId().isEmpty()) {
                        // This exact content id opens a web page with the camera flag and returns
                        // before any product list arguments are built.
                        if (model.getContentId().equals("3?try_now=1")) {
                            Fragment fragment = new StaticPageFragment();
                            args.putString("TITLE_NAME", model.getTitle());
                            args.putString("data", "https://www.shop.example/mobiletrynowarvr/category/index/");
                            args.putBoolean("camera", true);
                            fragment.setArguments(args);
                            FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);
                            return;
                        }
                        String id = model.getContentId();
                        // Only the part before the first "?" is kept. For example, "45?sort=new"
                        // becomes "45". Pattern.quote is needed because split takes a regex, where
                        // "?" is a metacharacter.
                        if (model.getContentId().contains("?")) {
                            String[] contentId = model.getContentId().split(Pattern.quote("?"), 2);
                            id = contentId[0];
                        }
                        // A null title becomes an empty string before it is wrapped in a
                        // TitleModel.
                        String title = model.getTitle() != null ? model.getTitle() : "";
                        TitleModel pdpModel = new TitleModel(title);
                        args.putParcelable("TITLE_NAME", pdpModel);
                        args.putString("selectedCategories", id);
                        args.putBoolean("isFromVirtualBeauty", true);

                        // Only "category" and "brand" navigate. Any other type silently does
                        // nothing, with no toast.
                        switch (model.getType()) {
                            case "category":
                                args.putString("selectedType", "category_id");
                                listFragment.setArguments(args);
                                FragmentNavigator.replaceFragment(context, listFragment, R.id.home_container, false, 3);
                                break;

                            case "brand":
                                args.putString("selectedType", "manufacturer");
                                listFragment.setArguments(args);
                                FragmentNavigator.replaceFragment(context, listFragment, R.id.home_container, false, 3);
                                break;
                        }
                    } else {
                        Toast.makeText(context, HobApp.getInstance().getString(R.string.type_not_defined), Toast.LENGTH_SHORT).show();
                    }
                } else if (model.getMobileFieldType().equalsIgnoreCase("static")) {
                    if (model.getMobileUniqueKey() != null) {
                        String title = model.getTitle() != null ? model.getTitle() : "";
                        args.putString("TITLE_NAME", title);
                        switch (model.getMobileUniqueKey()) {
                            case "skinanalysis":
                                Fragment fragment = new StaticPageFragment();
                                // This overwrites the "TITLE_NAME" value set above with the raw
                                // title, which may be null.
                                args.putString("TITLE_NAME", model.getTitle());
                                args.putString("data", "https://www.shop.example/mobileskinanalysis");
                                args.putBoolean("camera", true);
                                fragment.setArguments(args);
                                FragmentNavigator.replaceFragment(context, fragment, R.id.home_container, false, 3);

                                break;

                            // Any key other than "skinanalysis" shows a "mobile unique key not
                            // defined" toast.
                            default:
                                Toast.makeText(context, HobApp.getInstance().getString(R.string.mobile_unique_key_not_defined), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }
        }
    }

}
