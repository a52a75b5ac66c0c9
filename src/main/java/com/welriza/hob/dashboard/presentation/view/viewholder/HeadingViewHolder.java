/*
 * Shows a section heading in one of three layouts, chosen by which binding the constructor
 * received; the other two binding fields stay null. setHeading feeds plain text into a
 * ProductHeaderViewModel for the HeadingBinding or ItemSubHeadingLayoutBinding layouts. bind takes
 * a SectionHeader, drives a HomeItemViewModel on the SectionHeaderBinding layout and makes its
 * view-all text navigate through HomeTabNavigator. Both reuse a view model that is already
 * attached, so a recycled holder updates in place.
 */
package com.welriza.hob.dashboard.presentation.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.dashboard.data.model.home_response.SectionHeader;
import com.welriza.hob.dashboard.presentation.viewmodel.HomeItemViewModel;
import com.welriza.hob.dashboard.presentation.viewmodel.ProductHeaderViewModel;
import com.welriza.hob.databinding.HeadingBinding;
import com.welriza.hob.databinding.ItemSubHeadingLayoutBinding;
import com.welriza.hob.databinding.SectionHeaderBinding;
import com.welriza.hob.util.state_bottom_dialog.HomeTabNavigator;

public class HeadingViewHolder extends RecyclerView.ViewHolder {
    HeadingBinding itemBinding;
    ItemSubHeadingLayoutBinding subHeadingBinding;
    SectionHeaderBinding headingV2Binding;
    String headingText = "";

    public HeadingViewHolder(HeadingBinding binding) {
        super(binding.getRoot());
        itemBinding = binding;

    }

    /**
     * Copies the title and the right button's action type and value into a new ActionItem, the
     * form HomeTabNavigator takes. sectionHeader and its right button must be non-null on every
     * layout, because they are read before the layout check.
     */
    public void bind(SectionHeader sectionHeader) {
        ActionItem actionItem = new ActionItem();
        actionItem.setTitle(sectionHeader.getTitle());
        actionItem.setActionType(sectionHeader.getRightBtn().getActionType());
        actionItem.setActionValue(sectionHeader.getRightBtn().getActionValue());
        if (headingV2Binding != null) {
            // The first bind creates the view model. Later binds call updateItem, so the binding
            // keeps the same model object.
            if (headingV2Binding.getViewModel() == null) {
                headingV2Binding.setViewModel(new HomeItemViewModel(sectionHeader));

            } else {
                headingV2Binding.getViewModel().updateItem(sectionHeader);
            }
            // The listener is replaced on each bind, so a click always opens the action of the
            // latest header.
            headingV2Binding.viewAllText.setOnClickListener(v -> shareHeading(actionItem, v));
        }
    }


    /**
     * HeadingBinding wins over ItemSubHeadingLayoutBinding. A holder built from SectionHeaderBinding only
     * stores the text.
     */
    public void setHeading(String heading) {
        this.headingText = heading;
        if (itemBinding != null) {
            // Same pattern as bind: create the model once, then update the existing one with the
            // new text.
            if (itemBinding.getViewModel() == null) {
                itemBinding.setViewModel(new ProductHeaderViewModel(heading));
            } else {
                itemBinding.getViewModel().setHeading(heading);
            }
        } else if (subHeadingBinding != null) {
            if (subHeadingBinding.getViewModel() == null) {
                subHeadingBinding.setViewModel(new ProductHeaderViewModel(heading));
            } else {
                subHeadingBinding.getViewModel().setHeading(heading);
            }
        }
    }

    public HeadingViewHolder(ItemSubHeadingLayoutBinding binding) {
        super(binding.getRoot());
        this.subHeadingBinding = binding;
    }

    public HeadingViewHolder(SectionHeaderBinding binding) {
        super(binding.getRoot());
        this.headingV2Binding = binding;
    }



    private void shareHeading(ActionItem actionItem, View v) {
        // Uses the text view's own context, so navigation starts from whichever screen hosts the
        // row.
        HomeTabNavigator.navigate(actionItem,headingV2Binding.viewAllText.getContext(),"HOME STRIP",false);

    }
}
