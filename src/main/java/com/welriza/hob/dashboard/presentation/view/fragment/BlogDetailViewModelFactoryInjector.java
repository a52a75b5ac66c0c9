/*
 * Sets the viewModelFactory field of the given SearchFragment, using package-level access from the
 * same package.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;

public final class BlogDetailViewModelFactoryInjector {

    public static void injectViewModelFactory(SearchFragment searchFragment, ViewModelFactory viewModelFactory) {
        searchFragment.viewModelFactory = viewModelFactory;
    }
}
