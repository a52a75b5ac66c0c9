/*
 * Abstract data-binding base exposing one ImageView, bannerImage, which a subclass passes to the
 * constructor along with the binding component, root view and field count.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BannerImageBinding extends ViewDataBinding {
  public final ImageView bannerImage;

  protected BannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage) {
    super( _bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }
}
