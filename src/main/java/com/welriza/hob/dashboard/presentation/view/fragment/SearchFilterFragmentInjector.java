/*
 * Assigns a ViewModelFactory from the order categories package to a SearchFilterFragment's
 * viewModelFactory field, which is visible within the package.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;

public final class SearchFilterFragmentInjector {
    /**
     * Fills the factory field that initViewModel passes to ViewModelProviders.
     */
    public static void injectViewModelFactory(SearchFilterFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
