/*
 * Exposes the views of a cancellable order item row as final public fields and declares three
 * inputs for the row: the CancelItemDetail shown, the CancelOrderViewModel it works with, and a
 * checked flag. How each input reaches the views is left to a concrete subclass through the
 * abstract setters. The constructor passes the binding component, root view and local field count
 * to ViewDataBinding, then stores the nine view references.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.myorder.data.model.CancelItemDetail;
import com.welriza.hob.order.myorder.presentation.viewmodel.CancelOrderViewModel;
import com.welriza.hob.util.ScaledImageView;

public abstract class OrderCancelItemBinding extends ViewDataBinding {

    // variables
    protected CancelItemDetail mOrderItem;
    protected CancelOrderViewModel mViewModel;
    /**
     * A boxed Boolean rather than a boolean, so the field can hold null as well as true or false;
     * its default before any assignment is null.
     */
    protected Boolean mChecked;

    // views
    public final AppCompatCheckBox cbCancelItem;
    public final ConstraintLayout clCancelItem;
    public final ConstraintLayout clCancelReason;
    public final ScaledImageView ivProduct;
    public final RelativeLayout productImageContainer;
    public final RPTextView tvCancelReason;
    public final RPTextView tvFilterArrow;
    public final RPTextView tvProductDes;
    public final RPTextView tvProductName;

    public abstract void setOrderItem(CancelItemDetail orderItem);
    public abstract void setViewModel(CancelOrderViewModel viewModel);
    /**
     * Takes a Boolean, so null can be passed as well; what the views show for null is up to the
     * implementing subclass.
     */
    public abstract void setChecked(Boolean checked);
    protected OrderCancelItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox cbCancelItem
        , androidx.constraintlayout.widget.ConstraintLayout clCancelItem
        , androidx.constraintlayout.widget.ConstraintLayout clCancelReason
        , com.welriza.hob.util.ScaledImageView ivProduct
        , android.widget.RelativeLayout productImageContainer
        , com.welriza.hob.core.util.uiwidget.RPTextView tvCancelReason
        , com.welriza.hob.core.util.uiwidget.RPTextView tvFilterArrow
        , com.welriza.hob.core.util.uiwidget.RPTextView tvProductDes
        , com.welriza.hob.core.util.uiwidget.RPTextView tvProductName
    ) {
        // Java requires the super call first, and the final view fields can only be assigned in
        // this constructor.
        super(bindingComponent, root, localFieldCount);
        this.cbCancelItem = cbCancelItem;
        this.clCancelItem = clCancelItem;
        this.clCancelReason = clCancelReason;
        this.ivProduct = ivProduct;
        this.productImageContainer = productImageContainer;
        this.tvCancelReason = tvCancelReason;
        this.tvFilterArrow = tvFilterArrow;
        this.tvProductDes = tvProductDes;
        this.tvProductName = tvProductName;
    }
}
