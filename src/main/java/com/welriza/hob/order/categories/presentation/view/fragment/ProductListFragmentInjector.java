/*
 * Assigns the given ViewModelFactory into a ProductListFragment. Call it before the fragment reads
 * the factory, since nothing else here sets it.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;

/**
 * Writes into ProductListFragment's viewModelFactory field, which must not be private.
 */
public final class ProductListFragmentInjector {
    public static void injectViewModelFactory(ProductListFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
