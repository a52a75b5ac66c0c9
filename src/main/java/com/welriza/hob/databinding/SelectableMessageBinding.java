/*
 * Holds an ImageView named for a selected mark and an RPTextView message, plus a
 * QuantitySelectorViewModel slot that the abstract setViewModel fills in the implementing class.
 * Both views are fixed at construction in final fields.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.QuantitySelectorViewModel;

public abstract class SelectableMessageBinding extends ViewDataBinding {

    public final ImageView ivSelected;

    public final RPTextView tvMessage;

    @SuppressWarnings("unused")
    protected QuantitySelectorViewModel viewModel;

    protected SelectableMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivSelected, RPTextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.tvMessage = tvMessage;
    }

    public abstract void setViewModel(QuantitySelectorViewModel viewModel);

}
