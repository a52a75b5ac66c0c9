/*
 * Assigns the view-model factory to a BasketFragment's package-visible field, so code outside the
 * fragment can supply it.
 */
package com.welriza.hob.cart.basket.presentation.view.fragment;

import com.welriza.hob.cart.basket.presentation.viewmodel.ViewModelFactory;

public final class CartFragmentInjector {

    public static void injectViewModelFactory(BasketFragment basketFragment, ViewModelFactory viewModelFactory) {
        basketFragment.basketViewModelFactory = viewModelFactory;
    }
}
