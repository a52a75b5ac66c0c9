/*
 * Shows a section's child entries as image cards inside the horizontal list that VirtualAdapter
 * creates. bind sets a view model, loads the card image with a placeholder, and attaches a tap
 * handler. Tap routing follows the parent sections with two differences: there is no special
 * content id branch, and the skin analysis key opens SkinAnalyzerFragment directly instead of a
 * web page. Missing type data or an unknown key shows a toast.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.databinding.VirtualBeautyOfferBinding;
import com.welriza.hob.more.virtualbeauty.data.model.VirtualBeautyContent;
import com.welriza.hob.more.virtualbeauty.presentation.view.SkinAnalyzerFragment;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinDetailViewModel;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.util.ImageLoaderUtils;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class VirtualChildAdapter extends RecyclerView.Adapter<VirtualChildAdapter.VirtualChildViewHolder> {
    private List<VirtualBeautyContent> childList;
    private final Context context;

    /**
     * The constructor is package-private, so only classes in this package, such as VirtualAdapter,
     * can create this adapter.
     */
    VirtualChildAdapter(Context context) {
        this.context = context;
        // Starts empty so the nested list shows nothing until setChildList runs.
        this.childList = Collections.emptyList();
    }

    @NonNull
    @Override
    public VirtualChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VirtualBeautyOfferBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_virtual_child, parent, false);
        return new VirtualChildViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VirtualChildViewHolder holder, int position) {
        if (childList != null && childList.size() > 0) {
            // The item is looked up by the holder's absolute adapter position rather than by the
            // position parameter.
            holder.bind(childList.get(holder.getAbsoluteAdapterPosition()));
        }
    }

    /**
     * Keeps the given list without copying it and redraws every card. A null list would make
     * getItemCount throw.
     */
    public void setChildList(List<VirtualBeautyContent> childList) {
        this.childList = childList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return childList.size();
    }

    public class VirtualChildViewHolder extends RecyclerView.ViewHolder {
        private final VirtualBeautyOfferBinding binding;

        public VirtualChildViewHolder(@NonNull VirtualBeautyOfferBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(VirtualBeautyContent childData) {
            SkinDetailViewModel skinDetailViewModel = new SkinDetailViewModel();
            skinDetailViewModel.bind(childData);
            binding.setViewModel(skinDetailViewModel);

            if (childData.getImage() != null) {
                // Unlike the parent banner, the card image is loaded with no explicit size.
                ImageLoaderUtils.loadImageWithPlaceholder(binding.ivBanner, childData.getImage(), ContextCompat.getDrawable(context, R.drawable.product_place_holder), false);
                Log.v("image url", childData.getImage());
            }

            // The handler is replaced on each bind so it captures this card's entry.
            itemView.setOnClickListener(view -> openChildDestination(childData, view));
        }

        private void openChildDestination(VirtualBeautyContent model, View view) {
            // Created up front but used only when the type is "category" or "brand".
            Fragment listFragment = new ProductListFragment();
            Bundle args = new Bundle();
            if (model.getMobileFieldType() != null) {
                if (model.getMobileFieldType().equalsIgnoreCase("dynamic")) {
                    // The entry needs both a non-empty type and a non-empty content id. Otherwise
                    // the user sees a "type not defined" toast.
                    if (model.getType() != null && !model.getType().isEmpty() && model.getContentId() != null && !model.getContentId().isEmpty()) {
                        String id = model.getContentId();
                        // Only the part before the first "?" is kept. For example, "45?sort=new"
                        // becomes "45". Pattern.quote escapes "?" for split's regex.
                        if (model.getContentId().contains("?")) {
                            String[] contentId = model.getContentId().split(Pattern.quote("?"), 2);
                            id = contentId[0];
                        }
                        // A null title becomes an empty string for the list screen's TitleModel.
                        String title = model.getTitle() != null ? model.getTitle() : "";
                        TitleModel pdpModel = new TitleModel(title);
                        args.putParcelable("TITLE_NAME", pdpModel);
                        args.putString("selectedCategories", id);
                        args.putBoolean("isFromVirtualBeauty", true);

                        // Only "category" and "brand" navigate. Any other type leads to no action.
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
                                // Opens a new SkinAnalyzerFragment in home_container. This differs
                                // from VirtualAdapter, which opens a web page for the same key.
                                FragmentNavigator.replaceFragment(context, new SkinAnalyzerFragment(), R.id.home_container, false, 2);
                                break;

                            default:
                                // Any key other than "skinanalysis" shows a "mobile unique key not
                                // defined" toast.
                                Toast.makeText(context, HobApp.getInstance().getString(R.string.mobile_unique_key_not_defined), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }
        }
    }
}
