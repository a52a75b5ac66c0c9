/*
 * Abstract binding for an ingredient item. It stores five views, handed over by a subclass through
 * the protected constructor, in public final fields and holds no view model.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ItemIngredientBinding extends ViewDataBinding {
  public final CardView card;

  public final LinearLayout lyProductImage;

  public final ImageView productImage;

  public final RPTextView tvDiscription;

  public final RPTextView tvHint;

  /**
   * The productImg argument becomes productImage, and the other four keep their names.
   * tvDiscription and tvHint are both RPTextView, so callers must keep their order.
   */
  protected ItemIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, LinearLayout lyProductImage, ImageView productImg, RPTextView tvDiscription,
      RPTextView tvHint) {
    // The first three arguments go to ViewDataBinding; the five views are stored after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.lyProductImage = lyProductImage;
    this.productImage = productImg;
    this.tvDiscription = tvDiscription;
    this.tvHint = tvHint;
  }
}
