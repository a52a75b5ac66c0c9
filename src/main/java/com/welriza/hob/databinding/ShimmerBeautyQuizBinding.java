/*
 * Declares the nine view fields of a placeholder layout and no binding logic: there are no
 * variables, no dirty flags and no executeBindings here. A subclass locates the views and passes
 * them to the constructor in its fixed parameter order. The constructor stores each one in a
 * public final field that callers read directly.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds three product slots, each with an image, its container and a title. Subclasses pass the
 * views by position.
 */
public abstract class ShimmerBeautyQuizBinding extends ViewDataBinding {

    // views
    public final com.welriza.hob.util.ScaledImageView ivProduct;
    /**
     * The second and third images; the constructor shows which parameter fills each.
     */
    public final com.welriza.hob.util.ScaledImageView ivProductSecond;
    public final com.welriza.hob.util.ScaledImageView ivProductThird;
    public final RelativeLayout containerFirst;
    public final RelativeLayout containerSecond;
    public final RelativeLayout containerThird;
    public final com.welriza.hob.core.util.uiwidget.RPTextView titleText;
    public final com.welriza.hob.core.util.uiwidget.RPTextView titleTextSecond;
    public final com.welriza.hob.core.util.uiwidget.RPTextView titleTextThird;

    /**
     * The parameter names differ from the fields: ivProduct1 fills ivProductSecond,
     * productImageContainer fills containerFirst, tvTitle fills titleText. The order is three
     * images, then three containers, then three titles.
     */
    protected ShimmerBeautyQuizBinding(Object bindingComponent, View root, int localFieldCount
            , com.welriza.hob.util.ScaledImageView ivProduct
            , com.welriza.hob.util.ScaledImageView ivProduct1
            , com.welriza.hob.util.ScaledImageView ivProduct2
            , RelativeLayout productImageContainer
            , RelativeLayout productImageContainer1
            , RelativeLayout productImageContainer2
            , com.welriza.hob.core.util.uiwidget.RPTextView tvTitle
            , com.welriza.hob.core.util.uiwidget.RPTextView tvTitle1
            , com.welriza.hob.core.util.uiwidget.RPTextView tvTitle2
    ) {
        // localFieldCount comes from the subclass and sizes the base class's slots for observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        // Plain assignments with no checks, so a null argument leaves its field null.
        this.ivProduct = ivProduct;
        this.ivProductSecond = ivProduct1;
        this.ivProductThird = ivProduct2;
        this.containerFirst = productImageContainer;
        this.containerSecond = productImageContainer1;
        this.containerThird = productImageContainer2;
        this.titleText = tvTitle;
        this.titleTextSecond = tvTitle1;
        this.titleTextThird = tvTitle2;
    }
}
