/*
 * Assigns the fragment's package-visible viewModelFactory from outside; initData reads it right
 * after injection.
 */
package com.welriza.hob.cart.confirmation.presentation.view;

import com.welriza.hob.cart.confirmation.presentation.viewmodel.ConfirmationViewModelFactory;

public final class OtpVerificationInjector {
  public static void injectViewModelFactory(OtpVerificationFragment instance,
      ConfirmationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
