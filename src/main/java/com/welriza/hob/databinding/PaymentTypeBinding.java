/*
 * Abstract data-binding holder for a single payment-type radio button. A concrete subclass
 * implements setViewModel to take a PaymentTypeViewModel, and the protected viewModel field is
 * there for it to hold that model.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.cart.checkouts.presentation.viewmodel.PaymentTypeViewModel;

public abstract class PaymentTypeBinding extends ViewDataBinding {

  public final RadioButton paymentTypeRadio;

  protected PaymentTypeViewModel viewModel;

  protected PaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbPaymentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentTypeRadio = rbPaymentType;
  }

  public abstract void setViewModel(PaymentTypeViewModel viewModel);
}
