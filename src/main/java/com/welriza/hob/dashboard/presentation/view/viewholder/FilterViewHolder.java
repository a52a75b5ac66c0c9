/*
 * Shows a collapsible section: a title, an expand icon and a vertical list of options fed by
 * BrandFilterAdapter. bind fills the list and shows or hides it from section.isOpen(), animating
 * the change. It also routes both kinds of click to the caller's ItemClickListener. The icon
 * reports BRAND_FILTER_EXPAND with the section, and the caller must change the open state and
 * rebind for the view to change.
 */
package com.welriza.hob.dashboard.presentation.view.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.dashboard.data.model.home_response.HomeSection;
import com.welriza.hob.dashboard.presentation.view.adapter.BrandFilterAdapter;
import com.welriza.hob.databinding.CategoryFilterBinding;
import com.welriza.hob.util.ClickEventFactory;
import com.welriza.hob.util.common_click.ClickInfo;
import com.welriza.hob.util.common_click.ItemClickListener;

public class FilterViewHolder extends RecyclerView.ViewHolder {

    CategoryFilterBinding binding;

    public FilterViewHolder(CategoryFilterBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        binding.categoryList.setHasFixedSize(true);
        binding.categoryList.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.categoryList.setLayoutManager(linearLayoutManager);
    }

    public void bind(HomeSection section, ItemClickListener listener) {
        binding.titleText.setText(section.getTitle());

        // The option adapter's callback goes through dispatchOptionClick, so the holder can
        // rewrite some events before they reach listener.
        BrandFilterAdapter brandFilterAdapter = new BrandFilterAdapter(
                optionClick -> dispatchOptionClick(listener, optionClick)
        );
        binding.categoryList.setAdapter(brandFilterAdapter);
        brandFilterAdapter.setItems(section.getItems());

        if (section.isOpen()) {
            // beginDelayedTransition on the list's parent animates the coming visibility change.
            // The cast needs that parent to be a ViewGroup.
            androidx.transition.TransitionManager.beginDelayedTransition((ViewGroup) binding.categoryList.getParent());
            binding.categoryList.setVisibility(View.VISIBLE);
            // The icon follows the state: the close drawable while open, the hamburger drawable
            // while collapsed.
            binding.expandIcon.setImageResource(R.drawable.close);
        } else {
            androidx.transition.TransitionManager.beginDelayedTransition((ViewGroup) binding.categoryList.getParent());
            binding.categoryList.setVisibility(View.GONE);
            binding.expandIcon.setImageResource(R.drawable.svg_hamburger);
        }

        binding.expandIcon.setOnClickListener(v -> dispatchExpandClick(listener, section, v));
    }

    /**
     * An option-expand event is replaced by a new one of the same type, carrying this row's
     * absolute adapter position and no payload, so the receiver can tell which section in the
     * outer list was touched. Every other option event passes through unchanged.
     */
    private void dispatchOptionClick(ItemClickListener listener, ClickInfo optionClick) {
        if (optionClick.getViewType() == RequestType.BRAND_FILTER_OPTION_EXPAND) {
            listener.onItemClick(ClickEventFactory.create(optionClick.getViewType(), getAbsoluteAdapterPosition(), null));
        } else {
            listener.onItemClick(optionClick);
        }
    }

    private void dispatchExpandClick(ItemClickListener listener, HomeSection section, View v) {
        // The position is read when the click happens, not at bind time, so it follows rows that
        // have moved. It is NO_POSITION if the holder is no longer bound.
        listener.onItemClick(ClickEventFactory.create(RequestType.BRAND_FILTER_EXPAND, getAbsoluteAdapterPosition(), section));
    }
}
