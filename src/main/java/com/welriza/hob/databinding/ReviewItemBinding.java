/*
 * Holds the views of one customer review row: a rating bar, a rating count with its layout,
 * reviewer nickname, review title, customer text, a profile image and a plain View named
 * viewBasket. All are set once through the protected constructor. The RatingItemViewModel arrives
 * through the abstract setViewModel, which a concrete subclass implements.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.RatingItemViewModel;

public abstract class ReviewItemBinding extends ViewDataBinding {
  public final ConstraintLayout reviewItem;

  public final RPTextView ratingCount;

  public final ConstraintLayout ratingCountLayout;

  public final AppCompatRatingBar ratingCustomer;

  public final RPTextView textView;

  public final RPTextView latestReviewTitle;

  public final RPTextView reviewerNickName;

  public final RPTextView customerText;

  public final AppCompatImageView userProfile;

  /**
   * Typed only as View, so callers needing a specific widget type must cast it.
   */
  public final View viewBasket;

  /**
   * Protected and not final; nothing in this class assigns it.
   */
  protected RatingItemViewModel reviewViewModel;

  /**
   * Parameters map onto fields in order, with three renames: lyReviewItem to reviewItem,
   * ratingCountLy to ratingCountLayout and tvReviewerNickName to reviewerNickName. The prefixes
   * also drop from tvLatestReviewTitle and txtCustomerText.
   */
  protected ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lyReviewItem, RPTextView ratingCount, ConstraintLayout ratingCountLy,
      AppCompatRatingBar ratingCustomer, RPTextView textView, RPTextView tvLatestReviewTitle,
      RPTextView tvReviewerNickName, RPTextView txtCustomerText, AppCompatImageView userProfile,
      View viewBasket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewItem = lyReviewItem;
    this.ratingCount = ratingCount;
    this.ratingCountLayout = ratingCountLy;
    this.ratingCustomer = ratingCustomer;
    this.textView = textView;
    this.latestReviewTitle = tvLatestReviewTitle;
    this.reviewerNickName = tvReviewerNickName;
    this.customerText = txtCustomerText;
    this.userProfile = userProfile;
    this.viewBasket = viewBasket;
  }

  public abstract void setViewModel(RatingItemViewModel viewModel);
}
