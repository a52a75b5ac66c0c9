/*
 * Holds eight view references for a placeholder layout. They are assigned once in the constructor
 * and stay public and final, so callers read them straight off the binding. It adds no behaviour
 * to ViewDataBinding beyond this storage.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Abstract holder for the reward item's views. It declares no view model, so subclasses only
 * supply the view references mapped from the layout.
 */
public abstract class RewardMeShimmerBinding extends ViewDataBinding {
    public final ConstraintLayout rewardLayout;
    public final RPTextView headText;
    public final ImageView productImage;
    public final RelativeLayout productImageContainer;
    public final RelativeLayout productImageSecondContainer;
    /**
     * These three are typed as plain View, so a caller needing a subtype's methods must cast.
     */
    public final View productNameView;
    public final View productPriceView;
    public final View thumbnailView;

    /**
     * Arguments are assigned by position to the final fields, so a subclass must pass them in this
     * order.
     */
    protected RewardMeShimmerBinding(Object bindingComponent, View root, int localFieldCount,
                                 ConstraintLayout rewardLayout, RPTextView headText, ImageView productImage,
                                 RelativeLayout productImageContainer, RelativeLayout productImageSecondContainer,
                                 View productNameView, View productPriceView, View thumbnailView) {
        // localFieldCount sets how many observed-field slots the base class reserves, and the
        // shown subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.rewardLayout = rewardLayout;
        this.headText = headText;
        this.productImage = productImage;
        this.productImageContainer = productImageContainer;
        this.productImageSecondContainer = productImageSecondContainer;
        this.productNameView = productNameView;
        this.productPriceView = productPriceView;
        this.thumbnailView = thumbnailView;
    }

}
