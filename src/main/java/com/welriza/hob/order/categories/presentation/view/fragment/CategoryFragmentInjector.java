/*
 * Assigns the given ViewModelFactory directly to the package-visible viewModelFactory field of a
 * BrandPageFragment instance. The class is final and keeps no state of its own.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;

public final class CategoryFragmentInjector {
    public static void injectViewModelFactory(BrandPageFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
