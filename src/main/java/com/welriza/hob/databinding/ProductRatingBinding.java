/*
 * Holds the views of a product rating section: containers, a star image, rating, count and review
 * texts, a write-review text, a rating-snap card with its RecyclerView and title, and a divider
 * view. It declares no variables. The constructor passes the root and field count to
 * ViewDataBinding and then stores twelve views, each in the final field of the same name.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ProductRatingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clData;

    @NonNull
    public final AppCompatImageView imgStar;

    @NonNull
    public final ConstraintLayout lyRating;

    @NonNull
    public final CardView lyRatingSnap;

    @NonNull
    public final ConstraintLayout ratingLyReview;

    /**
     * The card's item list lives in this RecyclerView; nothing here sets its adapter.
     */
    @NonNull
    public final RecyclerView ratingSnapRecycler;

    @NonNull
    public final RPTextView tvRating;

    @NonNull
    public final RPTextView tvRatingCount;

    @NonNull
    public final RPTextView tvReviews;

    @NonNull
    public final RPTextView tvWriteReview;

    @NonNull
    public final RPTextView txtRatingSnap;

    /**
     * A plain View, stored without a cast to any widget type.
     */
    @NonNull
    public final View viewLine;

    /**
     * The twelve view arguments are positional, so a subclass must pass them in exactly this
     * order, or views land in the wrong fields or fail their casts.
     */
    protected ProductRatingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clData
            , AppCompatImageView imgStar
            , ConstraintLayout lyRating
            , CardView lyRatingSnap
            , ConstraintLayout ratingLyReview
            , RecyclerView ratingSnapRecycler
            , RPTextView tvRating
            , RPTextView tvRatingCount
            , RPTextView tvReviews
            , RPTextView tvWriteReview
            , RPTextView txtRatingSnap
            , View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clData = clData;
        this.imgStar = imgStar;
        this.lyRating = lyRating;
        this.lyRatingSnap = lyRatingSnap;
        this.ratingLyReview = ratingLyReview;
        this.ratingSnapRecycler = ratingSnapRecycler;
        this.tvRating = tvRating;
        this.tvRatingCount = tvRatingCount;
        this.tvReviews = tvReviews;
        this.tvWriteReview = tvWriteReview;
        this.txtRatingSnap = txtRatingSnap;
        this.viewLine = viewLine;
    }

}
