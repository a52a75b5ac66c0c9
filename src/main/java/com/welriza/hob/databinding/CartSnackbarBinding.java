/*
 * Abstract data-binding base for a cart snackbar layout. It holds the layout's parent container, a
 * selection icon and two text views, and keeps a view model that a concrete subclass binds through
 * setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.QuantitySelectorViewModel;

public abstract class CartSnackbarBinding extends ViewDataBinding {

    public final ConstraintLayout cartSnackbarParentLayout;

    public final ImageView ivSelected;

    public final RPTextView tvMessage;

    public final RPTextView tvViewBasket;

    protected QuantitySelectorViewModel viewModel;

    protected CartSnackbarBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout cartSnackbarParentLayout,
            ImageView ivSelected,
            RPTextView tvMessage,
            RPTextView tvViewBasket
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cartSnackbarParentLayout = cartSnackbarParentLayout;
        this.ivSelected = ivSelected;
        this.tvMessage = tvMessage;
        this.tvViewBasket = tvViewBasket;
    }

    public abstract void setViewModel(@Nullable QuantitySelectorViewModel viewModel);
}
