/*
 * Holds the fifteen views of the return and exchange dialog as public final fields, so callers
 * reach the buttons, the close and product images and the product text views without lookups. A
 * subclass finds the views and calls the single constructor. That constructor passes the
 * component, root and observable count to ViewDataBinding and stores each view unchanged under its
 * parameter's name.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Abstract holder for the views of the return/exchange layout. A subclass passes every view in
 * once and runs the bindings.
 */
public abstract class DialogReturnExchangeBinding extends ViewDataBinding {


    /**
     * The three RPButton fields are taken in the order btnDone, btnNo, btnYes. Passing them in
     * another order would still compile and bind the wrong buttons.
     */
    public final RPButton btnDone;
    public final RPButton btnNo;
    public final RPButton btnYes;
    public final ConstraintLayout clReturnExchange;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivProduct;
    public final RPTextView tvProductColor;
    public final RPTextView tvProductDes;
    public final RPTextView tvProductName;
    public final RPTextView tvProductSize;
    /**
     * tvQty and tvQuantity are separate views of the same type, kept apart only by their argument
     * position.
     */
    public final RPTextView tvQty;
    public final RPTextView tvQuantity;
    public final RPTextView tvTitle;
    /**
     * viewBottom and viewTop are plain View fields. Like the other same-typed pairs, only argument
     * order decides which is which.
     */
    public final View viewBottom;
    public final View viewTop;

    protected DialogReturnExchangeBinding(Object bindingComponent, View root, int localFieldCount, RPButton btnDone, RPButton btnNo, RPButton btnYes, ConstraintLayout clReturnExchange, AppCompatImageView ivClose, AppCompatImageView ivProduct, RPTextView tvProductColor, RPTextView tvProductDes, RPTextView tvProductName, RPTextView tvProductSize, RPTextView tvQty, RPTextView tvQuantity, RPTextView tvTitle, View viewBottom, View viewTop) {
        // localFieldCount is the number of observable slots the subclass registers. The view
        // fields are final and are assigned only here.
        super(bindingComponent, root, localFieldCount);
        this.btnDone = btnDone;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.clReturnExchange = clReturnExchange;
        this.ivClose = ivClose;
        this.ivProduct = ivProduct;
        this.tvProductColor = tvProductColor;
        this.tvProductDes = tvProductDes;
        this.tvProductName = tvProductName;
        this.tvProductSize = tvProductSize;
        this.tvQty = tvQty;
        this.tvQuantity = tvQuantity;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }
}
