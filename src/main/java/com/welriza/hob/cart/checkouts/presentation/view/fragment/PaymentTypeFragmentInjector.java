package com.welriza.hob.cart.checkouts.presentation.view.fragment;

import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModelFactory;

public final class PaymentTypeFragmentInjector {
  public static void injectViewModelFactory(PaymentTypeFragment paymentTypeFragment,
      CheckoutViewModelFactory viewModelFactory) {
    paymentTypeFragment.viewModelFactory = viewModelFactory;
  }
}
