/*
 * Writes a view model factory into an OffersFragment's package-private injected field, which
 * initViewModel reads.
 */
package com.welriza.hob.offer.presentation.view.fragment;

import com.welriza.hob.offer.presentation.viewmodel.OfferViewModelFactory;

public final class OffersFragmentInjector {
    public static void injectViewModelFactory(OffersFragment instance, OfferViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
