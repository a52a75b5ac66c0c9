/*
 * Exposes an offer banner's image and two texts as final fields, and requires subclasses to
 * implement setViewModel for a product item view model held in a protected field that the
 * constructor leaves null.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductItemViewModel;

public abstract class OfferBannerBinding extends ViewDataBinding {

    public final ImageView ivBanner;

    public final RPTextView textTitleOffer;

    public final RPTextView tvOfferDesc;

    protected ProductItemViewModel offerBannerViewModel;

    /**
     * The two RPTextView parameters share a type, so passing them in the wrong order compiles but
     * swaps title and description.
     */
    protected OfferBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBanner,
            RPTextView textTitleOffer,
            RPTextView tvOfferDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.textTitleOffer = textTitleOffer;
        this.tvOfferDesc = tvOfferDesc;
    }

    public abstract void setViewModel(ProductItemViewModel viewModel);

}
