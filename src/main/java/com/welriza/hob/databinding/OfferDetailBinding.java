/*
 * Base binding for an offer detail view: an image, title and description texts, a detail list and
 * a progress layout, with an OfferViewModel set through an abstract setter.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.cart.basket.presentation.viewmodel.OfferViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class OfferDetailBinding extends ViewDataBinding {

    public final ImageView offerImage;


    public final LinearLayout progressLayout;


    public final RecyclerView offerDetailList;


    public final RPTextView offerTitleText;


    public final RPTextView offerDescText;

    /**
     * Left null here; a concrete setViewModel assigns it.
     */
    protected OfferViewModel viewModel;

    /**
     * The imgoffer argument is stored into offerImage. The other arguments keep their names and
     * follow the order shown.
     */
    protected OfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgoffer, LinearLayout progressLayout, RecyclerView offerDetailList, RPTextView offerTitleText, RPTextView offerDescText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerImage = imgoffer;
        this.progressLayout = progressLayout;
        this.offerDetailList = offerDetailList;
        this.offerTitleText = offerTitleText;
        this.offerDescText = offerDescText;
    }

    public abstract void setViewModel(OfferViewModel viewModel);
}
