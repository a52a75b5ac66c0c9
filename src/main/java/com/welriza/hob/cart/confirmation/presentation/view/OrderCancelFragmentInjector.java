/*
 * Assigns the injected view-model factory straight into OrderCancelFragment's package-private
 * field, which works only from this same package.
 */
package com.welriza.hob.cart.confirmation.presentation.view;

import com.welriza.hob.cart.confirmation.presentation.viewmodel.ConfirmationViewModelFactory;

public final class OrderCancelFragmentInjector {
    public static void injectViewModelFactory(OrderCancelFragment instance, ConfirmationViewModelFactory confirmationViewModelFactory) {
        instance.viewModelFactory = confirmationViewModelFactory;
    }
}
