/*
 * Abstract holder for a banner image and the RelativeLayout around it, both assigned once in the
 * constructor after ViewDataBinding is set up. A subclass finds the two views and supplies the
 * binding lifecycle.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Banner item holding the image and its enclosing RelativeLayout, both fixed at construction.
 */
public abstract class AnrBannerItemProductLayoutBinding extends ViewDataBinding {

  public final ImageView bannerImage;

  public final RelativeLayout bannerItem;

  protected AnrBannerItemProductLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, RelativeLayout bannerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerItem = bannerItem;
  }
}
