/*
 * Base binding for an offer screen with a top banner, two offer images, two lists, a countdown
 * timer section and several status texts (progress, no internet, error, no data). An
 * OfferMainViewModel is supplied through an abstract setter.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.offer.presentation.viewmodel.OfferMainViewModel;

public abstract class DealOfTheHourBinding extends ViewDataBinding {

    public final RPTextView headText;


    public final RPTextView dealOfTheHourHeadText;


    public final ImageView offerImageOne;


    public final ImageView offerImageTwo;


    public final ImageView topBannerImage;


    public final LinearLayout progressLayout;


    public final RPTextView noInternetText;


    public final RecyclerView offerHourList;


    public final RecyclerView dealOfTheHourList;


    /**
     * A ShimmerFrameLayout stored like the plain views; starting or stopping its animation is left
     * to callers.
     */
    public final ShimmerFrameLayout shimmerLayout;


    /**
     * Not a view but the binding of an included countdown timer layout; that layout's own views
     * are reached through it.
     */
    public final CountdownTimerBinding timerLayout;


    public final RPTextView errorMessageText;


    public final RPTextView noDataText;

    /**
     * Null until a concrete setViewModel stores a model.
     */
    protected OfferMainViewModel viewModel;

    /**
     * The thirteen references are stored in parameter order. timerLayout must be the included
     * binding object, not its root view.
     */
    protected DealOfTheHourBinding(Object _bindingComponent, View _root, int _localFieldCount, RPTextView headText, RPTextView dealOfTheHourHeadText, ImageView offerImageOne, ImageView offerImageTwo, ImageView topBannerImage, LinearLayout progressLayout, RPTextView noInternetText, RecyclerView offerHourList, RecyclerView dealOfTheHourList, ShimmerFrameLayout shimmerLayout, CountdownTimerBinding timerLayout, RPTextView errorMessageText, RPTextView noDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headText = headText;
        this.dealOfTheHourHeadText = dealOfTheHourHeadText;
        this.offerImageOne = offerImageOne;
        this.offerImageTwo = offerImageTwo;
        this.topBannerImage = topBannerImage;
        this.progressLayout = progressLayout;
        this.noInternetText = noInternetText;
        this.offerHourList = offerHourList;
        this.dealOfTheHourList = dealOfTheHourList;
        this.shimmerLayout = shimmerLayout;
        this.timerLayout = timerLayout;
        this.errorMessageText = errorMessageText;
        this.noDataText = noDataText;
    }

    public abstract void setViewModel(OfferMainViewModel viewModel);

}
