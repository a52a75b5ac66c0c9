/*
 * Declares the base binding for a banner row, holding its image view and heading text view as
 * public final fields that subclasses fill through the constructor.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class BannerHeadingBinding extends ViewDataBinding {

  public final ImageView bannerImage;

  public final RPTextView headingTxt;

  /**
   * The two views are passed in and stored as they are; `_localFieldCount` goes to the superclass
   * as the number of observed fields.
   */
  protected BannerHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, RPTextView headingTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.headingTxt = headingTxt;
  }
}
