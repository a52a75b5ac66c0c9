/*
 * Describes the views of an offer product card: brand, description, price and rating texts, an
 * image and its container, a rating bar and two layouts. The subclass hands these in once, and
 * they are kept in public final fields. The protected viewModel is the only mutable state, and
 * only subclasses or classes in this package can assign it.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.offer.presentation.viewmodel.OfferTextViewModel;

/**
 * Product card binding. It has an OfferTextViewModel field but declares no setter for it here.
 */
public abstract class RowOfferDetailBinding extends ViewDataBinding {

    public final RPTextView brandNameText;


    public final LinearLayout contentLayout;


    public final RelativeLayout offerImageContainer;


    public final RPTextView productDescText;


    /**
     * productImage is typed as a plain ImageView, so only ImageView methods are reachable through
     * this field without a cast.
     */
    public final ImageView productImage;


    public final RPTextView productPriceText;


    public final AppCompatRatingBar ratingBar;


    public final LinearLayout ratingBarLayout;


    public final RPTextView ratingTagText;

    protected OfferTextViewModel viewModel;

    /**
     * Arguments follow the field declaration order. The RPTextView arguments and the two
     * LinearLayout arguments are not adjacent but still positional, so keep subclass calls in
     * step.
     */
    protected RowOfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RPTextView brandNameText, LinearLayout contentLayout, RelativeLayout offerImageContainer, RPTextView productDescText, ImageView productImage, RPTextView productPriceText, AppCompatRatingBar ratingBar, LinearLayout ratingBarLayout, RPTextView ratingTagText) {
        // The views are stored only after super returns, so none of them is available while the
        // ViewDataBinding constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandNameText = brandNameText;
        this.contentLayout = contentLayout;
        this.offerImageContainer = offerImageContainer;
        this.productDescText = productDescText;
        this.productImage = productImage;
        this.productPriceText = productPriceText;
        this.ratingBar = ratingBar;
        this.ratingBarLayout = ratingBarLayout;
        this.ratingTagText = ratingTagText;
    }
}
