/*
 * Abstract binding that holds final references to four RPTextView fields and one RecyclerView from
 * an inflated layout, plus a protected CategoryHeaderViewModel slot, with a concrete subclass
 * supplying the views through the constructor.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.CategoryHeaderViewModel;

public abstract class BundleProductBinding extends ViewDataBinding {
    public final RPTextView optionChosen;
    public final RPTextView productColumn;
    public final RPTextView productName;
    public final RPTextView productStart;
    public final RecyclerView recyclerBundleOption;
    /**
     * Nothing in this class assigns mViewModel, so it stays null until a subclass sets it.
     */
    protected CategoryHeaderViewModel mViewModel;

    /**
     * Passes the root and local field count up to ViewDataBinding, then stores each view once; the
     * fields are final, so the views stay fixed for the binding's lifetime.
     */
    protected BundleProductBinding(Object _bindingComponent, View _root, int _localFieldCount, RPTextView optionChosed, RPTextView productColumn, RPTextView productName, RPTextView productStart, RecyclerView recyclerBundleOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionChosen = optionChosed;
        this.productColumn = productColumn;
        this.productName = productName;
        this.productStart = productStart;
        this.recyclerBundleOption = recyclerBundleOption;
    }
}
