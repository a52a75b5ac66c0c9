/*
 * Abstract ViewDataBinding base with no views or variables; its constructor only forwards its
 * arguments to ViewDataBinding.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding extends ViewDataBinding {
  protected BaseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
