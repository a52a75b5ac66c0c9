/*
 * Abstract binding base that holds seven view references for a product item. Each is assigned once
 * from a constructor argument and exposed as a public final field, and the root and local field
 * count go straight to ViewDataBinding.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding10 extends ViewDataBinding {

    // views
    public final com.welriza.hob.util.ScaledImageView ivProduct;
    public final LinearLayout lyMain;
    public final RelativeLayout productImageContainer;
    public final com.welriza.hob.core.util.uiwidget.RPTextView tvName;
    public final com.welriza.hob.core.util.uiwidget.RPTextView tvPrice;
    public final com.welriza.hob.core.util.uiwidget.RPTextView tvSpecialPrice;
    public final com.welriza.hob.core.util.uiwidget.RPTextView tvDiscount;

    protected ProductItemBinding10(Object bindingComponent, View root, int localFieldCount
            , com.welriza.hob.util.ScaledImageView ivProduct
            , LinearLayout lyMain
            , RelativeLayout productImageContainer
            , com.welriza.hob.core.util.uiwidget.RPTextView tvName
            , com.welriza.hob.core.util.uiwidget.RPTextView tvPrice
            , com.welriza.hob.core.util.uiwidget.RPTextView tvSpecialPrice
            , com.welriza.hob.core.util.uiwidget.RPTextView tvvDiscount
    ) {
        // localFieldCount sets how many observer slots a concrete binding can register.
        super(bindingComponent, root, localFieldCount);
        this.ivProduct = ivProduct;
        this.lyMain = lyMain;
        this.productImageContainer = productImageContainer;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSpecialPrice = tvSpecialPrice;
        // The parameter tvvDiscount fills the field tvDiscount.
        this.tvDiscount = tvvDiscount;
    }
}
