/*
 * Assigns the view-model factory to an OfferFragment's package-visible field, so code outside the
 * fragment can supply it before the view model is built.
 */
package com.welriza.hob.cart.basket.presentation.view.fragment;

import com.welriza.hob.cart.basket.presentation.viewmodel.ViewModelFactory;

public final class OfferFragmentInjector {

    public static void injectViewModelFactory(
            OfferFragment instance,
            ViewModelFactory offerViewModelFactory
    ) {
        instance.viewModelFactory = offerViewModelFactory;
    }
}
