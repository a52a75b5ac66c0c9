/*
 * Static setter that stores the given ViewModelFactory in a FilterFragment's package-visible
 * viewModelFactory field, which initViewModel passes to ViewModelProvider.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;

public final class FilterFragmentInjector {
    public static void injectViewModelFactory(FilterFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
