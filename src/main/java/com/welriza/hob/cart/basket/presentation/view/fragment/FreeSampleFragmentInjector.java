/*
 * Assigns the view-model factory to a FreeSampleFragment's package-visible field, so code outside
 * the fragment can supply it.
 */
package com.welriza.hob.cart.basket.presentation.view.fragment;

import com.welriza.hob.cart.basket.presentation.viewmodel.ViewModelFactory;

public final class FreeSampleFragmentInjector {

    public static void injectViewModelFactory(FreeSampleFragment instance, ViewModelFactory viewModelFactory){
        instance.viewModelFactory = viewModelFactory;
    }
}
