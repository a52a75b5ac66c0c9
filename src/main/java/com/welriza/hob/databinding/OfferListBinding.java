/*
 * Exposes the views of an offer listing layout: an AppBarLayout header with an offer image, title
 * and description, filter and sort texts, a result count text and a RecyclerView for the items.
 * The constructor takes each view once and stores it in a final public field.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.offer.presentation.viewmodel.OfferDetailViewModel;

public abstract class OfferListBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final RPTextView filterText;

  public final RelativeLayout filterTextLayout;

  public final ImageView imgoffer;

  public final RecyclerView recOfferDetail;

  public final RPTextView sortText;

  public final RPTextView textTitleOffer;

  public final RPTextView tvOfferDesc;

  public final RPTextView tvTotalResult;

  protected OfferDetailViewModel mViewModel;

  /**
   * Parameters map by position: filter to filterText, filterLayout to filterTextLayout, offerImg
   * to imgoffer, recyclerView to recOfferDetail and titleText to textTitleOffer. Five arguments
   * are RPTextView, so their order is the only thing tying each one to its field.
   */
  protected OfferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RPTextView filter, RelativeLayout filterLayout, ImageView offerImg,
      RecyclerView recyclerView, RPTextView sortText, RPTextView titleText,
      RPTextView offerDescription, RPTextView totalResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.filterText = filter;
    this.filterTextLayout = filterLayout;
    this.imgoffer = offerImg;
    this.recOfferDetail = recyclerView;
    this.sortText = sortText;
    this.textTitleOffer = titleText;
    this.tvOfferDesc = offerDescription;
    this.tvTotalResult = totalResult;
  }
}
