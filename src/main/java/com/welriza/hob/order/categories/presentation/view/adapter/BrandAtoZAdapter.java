/*
 * Shows brands as rows with each label and its initials, and a tapped row opens either a brand
 * landing page or a product list for that brand in the home container. setItems replaces the list
 * and redraws every row. getItemCount and onBindViewHolder read that same list, so a null list
 * gives zero rows. Each row's click handler looks up its model by the holder's adapter position at
 * tap time, not at bind time, so it follows whatever list was set last.
 */
package com.welriza.hob.order.categories.presentation.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.FragmentNavigator;
import com.welriza.hob.dashboard.data.model.TitleModel;
import com.welriza.hob.databinding.InitialTitleBinding;
import com.welriza.hob.order.categories.data.model.BrandA_ZModel;
import com.welriza.hob.order.categories.presentation.view.fragment.BrandPageFragment;
import com.welriza.hob.order.categories.presentation.view.fragment.ProductListFragment;
import com.welriza.hob.util.CategoryHelper;
import com.welriza.hob.util.PageViewTracker;
import com.welriza.hob.util.common_click.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class BrandAtoZAdapter extends RecyclerView.Adapter<BrandAtoZAdapter.BrandViewHolder> {

    /**
     * Starts as an empty list, so counting and binding work before setItems is first called.
     * setItems may store null, which getItemCount reports as zero rows.
     */
    private List<BrandA_ZModel> items;
    /**
     * Handed to FragmentNavigator when a row is tapped, to carry out the fragment replacement.
     */
    private final Context context;


    public BrandAtoZAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.items = Collections.emptyList();
    }

    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
        // The null check matches getItemCount, which reports zero rows for a null list.
        if (items != null)
            holder.bind(items.get(position));

    }

    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates the row_brand_atoz layout as an InitialTitleBinding. attachToParent is false
        // because RecyclerView adds the row view itself.
        InitialTitleBinding initialTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_brand_atoz, viewGroup, false);
        return new BrandViewHolder(initialTitleBinding);
    }

    public void setItems(List<BrandA_ZModel> items) {
        this.items = items;
        // Redraws every row, because the whole list is replaced rather than compared item by item.
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;

    }

    class BrandViewHolder extends RecyclerView.ViewHolder {
        InitialTitleBinding binding;

        BrandViewHolder(InitialTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The listener is set once per holder, not on each bind, so it reads the current
            // position only when the row is tapped.
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {

            // The model's enableLanding_Page flag picks the destination: true opens
            // BrandPageFragment and false opens ProductListFragment. Both receive the same three
            // arguments.
            if (items.get(getAbsoluteAdapterPosition()).isEnableLanding_Page()) {
                Fragment fragment = new BrandPageFragment();
                Bundle args = new Bundle();
                // A null label or id becomes an empty string, so TITLE_NAME and selectedCategories
                // never hold null. selectedType is "manufacturer" in both branches.
                args.putParcelable("TITLE_NAME", new TitleModel(items.get(getAbsoluteAdapterPosition()).getLabel() != null ? items.get(getAbsoluteAdapterPosition()).getLabel() : ""));
                args.putString("selectedCategories", items.get(getAbsoluteAdapterPosition()).getId() != null ? items.get(getAbsoluteAdapterPosition()).getId() : "");
                args.putString("selectedType", "manufacturer");
                fragment.setArguments(args);
                // Replaces the content of home_container. Both branches pass the same false and 3
                // to FragmentNavigator.
                FragmentNavigator.replaceFragment(
                        context,
                        fragment,
                        R.id.home_container,
                        false,
                        3);
                // Tracks the raw label, without the empty-string fallback used for the argument,
                // under BRAND_PAGE. The other branch uses PRODUCT_LIST.
                PageViewTracker.trackPageView(items.get(getAbsoluteAdapterPosition()).getLabel(), "BRAND_PAGE");
            } else {
                Fragment fragment = new ProductListFragment();
                Bundle args = new Bundle();
                args.putParcelable("TITLE_NAME", new TitleModel(items.get(getAbsoluteAdapterPosition()).getLabel() != null ? items.get(getAbsoluteAdapterPosition()).getLabel() : ""));
                args.putString("selectedCategories", items.get(getAbsoluteAdapterPosition()).getId() != null ? items.get(getAbsoluteAdapterPosition()).getId() : "");
                args.putString("selectedType", "manufacturer");
                fragment.setArguments(args);
                FragmentNavigator.replaceFragment(
                        context,
                        fragment,
                        R.id.home_container,
                        false,
                        3);
                PageViewTracker.trackPageView(items.get(getAbsoluteAdapterPosition()).getLabel(), "PRODUCT_LIST");
            }


        }

        void bind(BrandA_ZModel model) {
            // A null label shows an empty title and empty initials. Otherwise
            // CategoryHelper.getInitials derives the initials text from the label.
            binding.titleText.setText(model.getLabel() != null ? model.getLabel() : "");
            binding.initialText.setText(model.getLabel() != null ? CategoryHelper.getInitials(model.getLabel()) : "");
        }
    }
}
