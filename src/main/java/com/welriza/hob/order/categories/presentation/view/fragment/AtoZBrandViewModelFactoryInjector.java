/*
 * Static helper that assigns the ViewModelFactory to an AtoZBrandFragment through its
 * package-private field.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;

public final class AtoZBrandViewModelFactoryInjector {
    public static void injectViewModelFactory(AtoZBrandFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
