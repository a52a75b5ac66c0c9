/*
 * Declares the binding for a sub-heading item: a text view inside a constraint container, plus a
 * ProductHeaderViewModel slot. A subclass supplies setViewModel and fills the protected field,
 * which getViewModel returns.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.ProductHeaderViewModel;

public abstract class ItemSubHeadingLayoutBinding extends ViewDataBinding {
    public final RPTextView headText;

    public final ConstraintLayout headingContainer;

    protected ProductHeaderViewModel viewModel;

    /**
     * Both views are stored as given; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemSubHeadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RPTextView headText, ConstraintLayout headingContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headText = headText;
        this.headingContainer = headingContainer;
    }

    /**
     * The implementation in this package stores the argument in viewModel, sets its dirty bit and
     * requests a rebind; getViewModel reads only that field.
     */
    public abstract void setViewModel(ProductHeaderViewModel viewModel);

    /**
     * Returns the protected field as is. Nothing in this class assigns it, so it is null until a
     * subclass does.
     */
    public ProductHeaderViewModel getViewModel() {
        return viewModel;
    }
}
