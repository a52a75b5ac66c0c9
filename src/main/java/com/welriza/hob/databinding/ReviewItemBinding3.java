/*
 * Binds a review row by finding four text views under a given root and returning them in one
 * object. Unlike the other bindings, it does not extend ViewDataBinding, and because its
 * constructor is private it is built only through the static bind method, which fails fast when
 * any view is absent.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public final class ReviewItemBinding3
{
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final RPTextView ratingCustomerText;
  @NonNull
  public final RPTextView latestReviewTitleText;
  @NonNull
  public final RPTextView reviewerNicknameText;
  @NonNull
  public final RPTextView customerText;
  
  private ReviewItemBinding3(@NonNull ConstraintLayout rootView, @NonNull RPTextView ratingCustomer, @NonNull RPTextView tvLatestReviewTitle, @NonNull RPTextView tvReviewerNickName, @NonNull RPTextView txtCustomerText)
  {
    this.rootView = rootView;
    this.ratingCustomerText = ratingCustomer;
    this.latestReviewTitleText = tvLatestReviewTitle;
    this.reviewerNicknameText = tvReviewerNickName;
    this.customerText = txtCustomerText;
  }
  
  @NonNull
  public static ReviewItemBinding3 bind(@NonNull View rootView)
  {
    // id is updated before each lookup, so if a lookup returns null it still holds the ID of the
    // view that was not found.
    int id = R.id.ratingCustomer;
    RPTextView ratingCustomerText = ((RPTextView)ViewBindings.findChildViewById(rootView, R.id.ratingCustomer));
    // Each lookup runs only after the previous one succeeded; the first null falls through to the
    // exception below.
    if (ratingCustomerText != null)
    {
      id = R.id.tvLatestReviewTitle;
      RPTextView latestReviewTitleText = ((RPTextView)ViewBindings.findChildViewById(rootView, R.id.tvLatestReviewTitle));
      if (latestReviewTitleText != null)
      {
        id = R.id.tvReviewerNickName;
        RPTextView reviewerNicknameText = ((RPTextView)ViewBindings.findChildViewById(rootView, R.id.tvReviewerNickName));
        if (reviewerNicknameText != null)
        {
          id = R.id.txtCustomerText;
          RPTextView customerText = ((RPTextView)ViewBindings.findChildViewById(rootView, R.id.txtCustomerText));
          if (customerText != null) {
            // The root is cast to ConstraintLayout, so a root of any other type fails here with a
            // ClassCastException.
            return new ReviewItemBinding3((ConstraintLayout)rootView, ratingCustomerText, latestReviewTitleText, reviewerNicknameText, customerText);
          }
        }
      }
    }
    // getResourceName returns the full resource name; for example, if the third lookup fails, the
    // message names tvReviewerNickName in the package:id/name form.
    String view = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(view));
  }
}
