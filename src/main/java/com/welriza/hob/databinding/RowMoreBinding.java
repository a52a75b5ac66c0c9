/*
 * Declares a list row with one text view and an abstract hook for its MoreItemViewModel. The view
 * is fixed at construction, while the model is replaced through the subclass's setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.MoreItemViewModel;

/**
 * Binding for one item text view. The constructor stores only that view, and the view model
 * arrives through setViewModel.
 */
public abstract class RowMoreBinding extends ViewDataBinding {

    public final RPTextView tvItem;

    protected MoreItemViewModel viewModel;

    protected RowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RPTextView tvItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem = tvItem;
    }

    public abstract void setViewModel(MoreItemViewModel viewModel);
}
