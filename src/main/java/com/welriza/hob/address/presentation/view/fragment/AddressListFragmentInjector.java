/*
 * Gives an AddressListFragment its view-model factory by writing the package-visible field
 * directly; initViewModel reads it there.
 */
package com.welriza.hob.address.presentation.view.fragment;

import com.welriza.hob.address.presentation.viewmodel.AddressViewModelFactory;

public final class AddressListFragmentInjector {
    public AddressListFragmentInjector() {
    }

    public static void injectViewModelFactory(AddressListFragment instance, AddressViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
