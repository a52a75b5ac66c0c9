/*
 * Static helper that assigns the ViewModelFactory to a SalePageFragment through its
 * package-visible field.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;

public final class FragmentViewModelFactoryInjector {
    public static void injectViewModelFactory(SalePageFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
