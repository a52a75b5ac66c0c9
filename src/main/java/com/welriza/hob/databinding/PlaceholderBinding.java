/*
 * Binds a layout that exposes no views or variables; only the root passed to super is reachable,
 * through getRoot().
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
  protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
