/*
 * Writes a view model factory into a FlashSaleFragment's package-private injected field, which
 * setupFragment reads.
 */
package com.welriza.hob.offer.presentation.view.fragment;

import com.welriza.hob.offer.presentation.viewmodel.OfferViewModelFactory;

public final class FlashSaleFragmentInjector {
    public static void injectViewModelFactory(FlashSaleFragment instance, OfferViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
