/*
 * Abstract binding base holding one RPTextView; it forwards the binding component, root and local
 * field count to ViewDataBinding and stores the text view for callers.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class HeadTextBindingBase extends ViewDataBinding {
  @NonNull
  public final RPTextView headText;

  protected HeadTextBindingBase(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RPTextView headText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headText = headText;
  }
}
