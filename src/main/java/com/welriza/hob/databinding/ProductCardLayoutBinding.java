/*
 * Abstract base that holds nine typed view references of a product card layout for a subclass to
 * fill. A subclass constructor passes the views and the observer slot count, and this class stores
 * them in public final fields and forwards the rest to ViewDataBinding.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ProductCardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout layoutBag;
    @NonNull
    public final ConstraintLayout layoutRating;
    @NonNull
    public final ConstraintLayout newProductView;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final RPTextView productPrice;
    @NonNull
    public final RPTextView ratingTag;
    @NonNull
    public final RPTextView tvTitle;
    @NonNull
    public final RPTextView txtCart;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observer slots; the view
     * references are stored once here and are final.
     */
    protected ProductCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView card
            , ConstraintLayout layoutBag
            , ConstraintLayout layoutRating
            , ConstraintLayout newProductView
            , ImageView productImage
            , RPTextView productPrice
            , RPTextView ratingTag
            , RPTextView tvTitle
            , RPTextView txtCart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.layoutBag = layoutBag;
        this.layoutRating = layoutRating;
        this.newProductView = newProductView;
        this.productImage = productImage;
        this.productPrice = productPrice;
        this.ratingTag = ratingTag;
        this.tvTitle = tvTitle;
        this.txtCart = txtCart;
    }

}
