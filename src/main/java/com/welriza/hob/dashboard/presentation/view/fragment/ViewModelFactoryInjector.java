/*
 * Assigns the given view model factory straight to a SearchViewAllFragment's viewModelFactory
 * field, with no checks, so a null factory is stored as it is.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;

public final class ViewModelFactoryInjector {

    public static void injectViewModelFactory(
            SearchViewAllFragment fragment,
            ViewModelFactory viewModelFactory
    ) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
