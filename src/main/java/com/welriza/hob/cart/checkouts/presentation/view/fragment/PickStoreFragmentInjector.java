/*
 * Sets the checkout view-model factory on a PickStoreFragment by assigning its package-visible
 * viewModelFactory field directly.
 */
package com.welriza.hob.cart.checkouts.presentation.view.fragment;

import com.welriza.hob.cart.checkouts.presentation.viewmodel.CheckoutViewModelFactory;

public final class PickStoreFragmentInjector {
  public static void injectViewModelFactory(PickStoreFragment pickStoreFragment,
      CheckoutViewModelFactory viewModelFactory) {
    pickStoreFragment.viewModelFactory = viewModelFactory;
  }
}
