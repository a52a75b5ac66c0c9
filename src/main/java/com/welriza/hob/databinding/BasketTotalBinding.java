/*
 * Exposes the basket total row's two text views as final fields, set once in the constructor; no
 * view model is attached to this binding.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class BasketTotalBinding
  extends ViewDataBinding
{
  @NonNull
  public final RPTextView basketTotalText;
  @NonNull
  public final RPTextView basketTotalAmountText;
  
  protected BasketTotalBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, RPTextView tvBastketTotal, RPTextView tvBastketTotalAmount)
  {
    // Base setup records the root view and the observable field count before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.basketTotalText = tvBastketTotal;
    this.basketTotalAmountText = tvBastketTotalAmount;
  }
}
