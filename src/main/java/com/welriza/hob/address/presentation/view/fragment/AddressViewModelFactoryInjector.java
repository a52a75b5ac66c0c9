/*
 * Assigns the view-model factory straight into AddAddressFragment's package-private field, which
 * setupArguments then reads.
 */
package com.welriza.hob.address.presentation.view.fragment;

import com.welriza.hob.address.presentation.viewmodel.AddressViewModelFactory;

public final class AddressViewModelFactoryInjector {

    public static void injectViewModelFactory(
            final AddAddressFragment instance, final AddressViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
