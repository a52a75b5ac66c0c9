/*
 * Base binding for a review summary block: two layouts, an included product rating binding, a
 * review list and a plain View viewLine, with a ProductDetailViewModel set through an abstract
 * setter.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.order.categories.presentation.viewmodel.ProductDetailViewModel;

public abstract class ReviewSummaryBinding extends ViewDataBinding {

    public final ConstraintLayout dataLayout;


    public final ConstraintLayout topReviewLayout;


    /**
     * Binding of an included rating layout; its own views are accessed through it, not through
     * this class.
     */
    public final ProductRatingBinding ratingLayout;


    public final RecyclerView reviewList;


    public final View viewLine;

    protected ProductDetailViewModel viewModel;

    /**
     * Views are stored in parameter order. ratingLayout must be the included binding, not its root
     * view.
     */
    protected ReviewSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout dataLayout, ConstraintLayout topReviewLayout, ProductRatingBinding ratingLayout, RecyclerView reviewList, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataLayout = dataLayout;
        this.topReviewLayout = topReviewLayout;
        this.ratingLayout = ratingLayout;
        this.reviewList = reviewList;
        this.viewLine = viewLine;
    }

    public abstract void setViewModel(ProductDetailViewModel viewModel);
}
