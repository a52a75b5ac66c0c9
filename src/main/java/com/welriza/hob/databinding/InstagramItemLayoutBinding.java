/*
 * Abstract data binding base for a one-image layout. Subclasses pass the view to the protected
 * constructor, and callers read it through the public final bannerImage field.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a single banner ImageView. The constructor stores it in bannerImage and does nothing else.
 */
public abstract class InstagramItemLayoutBinding extends ViewDataBinding {
  public final ImageView bannerImage;

  protected InstagramItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImageView;
  }
}
