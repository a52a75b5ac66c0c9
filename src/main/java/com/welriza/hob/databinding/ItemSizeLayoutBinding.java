/*
 * Exposes the four views of a size cell as public final fields, filled once by a subclass
 * constructor. No bound model is declared, so the image and size text are set on these fields
 * directly.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Binding for a product size cell. Its four views are final references.
 */
public abstract class ItemSizeLayoutBinding extends ViewDataBinding {

  public final ConstraintLayout backgroundLayout;

  public final ImageView productImage;

  public final RelativeLayout imageContainer;

  public final RPTextView sizeValue;

  /**
   * clBackground and rlImageContainer are stored as backgroundLayout and imageContainer. Keep the
   * argument order in step with every subclass call.
   */
  protected ItemSizeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackground, ImageView productImage, RelativeLayout rlImageContainer,
      RPTextView sizeValue) {
    // _localFieldCount is the number of observable listener slots. The shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = clBackground;
    this.productImage = productImage;
    this.imageContainer = rlImageContainer;
    this.sizeValue = sizeValue;
  }
}
