/*
 * Holds typed references to two images and two text views of an offer title layout. A subclass
 * constructor passes them in once and they stay final, while the ViewDataBinding base gets the
 * binding component, root and local field count; no variables are declared.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class OfferTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final RPTextView title;

  @NonNull
  public final RPTextView titleAmount;

  /**
   * image and secondImage share a type, as do title and titleAmount, so the argument order alone
   * decides which view each field points to.
   */
  protected OfferTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatImageView secondImage, RPTextView title,
      RPTextView titleAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.secondImage = secondImage;
    this.title = title;
    this.titleAmount = titleAmount;
  }
}
