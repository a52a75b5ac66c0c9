/*
 * Assigns the given ConfirmationViewModelFactory straight to an OrderCompleteFragment's
 * viewModelFactory field, so the fragment gets its factory from outside.
 */
package com.welriza.hob.cart.confirmation.presentation.view;

import com.welriza.hob.cart.confirmation.presentation.viewmodel.ConfirmationViewModelFactory;

public final class ConfirmationViewModelInjector {
  public static void injectViewModelFactory(final OrderCompleteFragment instance,
      final ConfirmationViewModelFactory confirmationViewModelFactory) {
    instance.viewModelFactory = confirmationViewModelFactory;
  }
}
