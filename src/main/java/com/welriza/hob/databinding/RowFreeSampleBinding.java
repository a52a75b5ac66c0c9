/*
 * Exposes the views of a free-sample product card to the code that fills it. The subclass supplies
 * each view once, already cast from its slot array, and the fields never change afterwards.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.util.ScaledImageView;

/**
 * Product card with an add Button and a ScaledImageView. linearName and productImageContainer are
 * stored as nameLayout and imageContainer.
 */
public abstract class RowFreeSampleBinding extends ViewDataBinding {

  public final Button addButton;

  public final LinearLayout nameLayout;

  public final ScaledImageView productImage;

  public final RelativeLayout imageContainer;

  public final RPTextView productName;

  /**
   * Parameters are positional. A null argument leaves the matching public field null for the whole
   * life of the binding.
   */
  protected RowFreeSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAdd, LinearLayout linearName, ScaledImageView productImage,
      RelativeLayout productImageContainer, RPTextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = btAdd;
    this.nameLayout = linearName;
    this.productImage = productImage;
    this.imageContainer = productImageContainer;
    this.productName = productName;
  }
}
