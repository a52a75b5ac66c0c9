/*
 * Assigns the given ViewModelFactory directly to the package-visible viewModelFactory field of a
 * ShadeSelectFragment instance. The class is final and keeps no state of its own.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;

public final class CategoryListFragmentInjector {
    public static void injectViewModelFactory(ShadeSelectFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
