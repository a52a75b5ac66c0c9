/*
 * Holds a product size tile: a ConstraintLayout background, a product image inside a
 * RelativeLayout container, and a size text view. The constructor passes the root and field count
 * to ViewDataBinding and stores the four views in order.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ProductSizeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RelativeLayout rlImageContainer;

  @NonNull
  public final RPTextView sizeValue;

  /**
   * Arguments are positional; the image container and the image are separate fields.
   */
  protected ProductSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackground, ImageView productImage, RelativeLayout rlImageContainer,
      RPTextView sizeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.productImage = productImage;
    this.rlImageContainer = rlImageContainer;
    this.sizeValue = sizeValue;
  }
}
