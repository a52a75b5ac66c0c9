/*
 * Holds one final RPTextView reference, set once by the constructor alongside the three values
 * passed straight to ViewDataBinding. No view model is declared for this layout.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class BrandShopBinding extends ViewDataBinding {
  @NonNull
  public final RPTextView tvBrandShopALL;

  protected BrandShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView tvBrandShopALL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBrandShopALL = tvBrandShopALL;
  }
}
