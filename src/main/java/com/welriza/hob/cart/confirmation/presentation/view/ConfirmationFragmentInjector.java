/*
 * Assigns a ConfirmationViewModelFactory to the fragment's package-visible field, which initData
 * passes to ViewModelProvider.
 */
package com.welriza.hob.cart.confirmation.presentation.view;

import com.welriza.hob.cart.confirmation.presentation.viewmodel.ConfirmationViewModelFactory;

public final class ConfirmationFragmentInjector {

    public static void inject(ConfirmationFragment fragment, ConfirmationViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
