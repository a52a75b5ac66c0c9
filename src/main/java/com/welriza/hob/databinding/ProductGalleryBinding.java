/*
 * Holds a recycler view and four image views as final public fields, assigned once in the
 * constructor after ViewDataBinding is initialized; it declares no variables or setters.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductGalleryBinding extends ViewDataBinding {
  public final RecyclerView boddesItemRecycler;

  public final ImageView imgBackward;

  public final ImageView imgForward;

  public final ImageView imgWishList;

  public final ImageView productImage;

  protected ProductGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView boddesItemRecycler, ImageView imgBackward, ImageView imgForward,
      ImageView imgWishList, ImageView productImage) {
    // _localFieldCount passes through unchanged and sets how many observable fields
    // ViewDataBinding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.boddesItemRecycler = boddesItemRecycler;
    this.imgBackward = imgBackward;
    this.imgForward = imgForward;
    this.imgWishList = imgWishList;
    this.productImage = productImage;
  }
}
