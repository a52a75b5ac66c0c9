/*
 * Base binding for a section header with head, sub-head and view-all texts, paired with a
 * HomeItemViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.HomeItemViewModel;

public abstract class SectionHeaderBinding extends ViewDataBinding {

    public final RPTextView headText;


    public final RPTextView subHeadText;


    public final RPTextView viewAllText;

    protected HomeItemViewModel viewModel;

    /**
     * Stores the three text views in the order given.
     */
    protected SectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RPTextView headText, RPTextView subHeadText, RPTextView viewAllText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headText = headText;
        this.subHeadText = subHeadText;
        this.viewAllText = viewAllText;
    }

    public abstract void setViewModel(HomeItemViewModel viewModel);

    /**
     * Returns the stored model directly, which is null until an implementation of setViewModel
     * assigns it.
     */
    public HomeItemViewModel getViewModel() {
        return viewModel;
    }
}
