/*
 * Base binding type that exposes one button; a subclass locates the button in its layout and
 * passes it in with the local field count.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;

public abstract class ViewAllRewardsBinding extends ViewDataBinding {
  public final RPButton btnViewAllRewards;

  protected ViewAllRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btnViewAllRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAllRewards = btnViewAllRewards;
  }
}
