/*
 * Sets the checkout view-model factory on a CheckoutFragment by assigning the fragment's
 * package-visible viewModelFactory field directly.
 */
package com.welriza.hob.cart.checkouts.presentation.view.fragment;

import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModelFactory;

public final class CheckoutFragmentInjector {
  public static void injectViewModelFactory(CheckoutFragment checkoutFragment,
      CheckoutViewModelFactory viewModelFactory) {
    checkoutFragment.viewModelFactory = viewModelFactory;
  }
}
