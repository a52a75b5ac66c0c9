package com.welriza.hob.dashboard.presentation.view.fragment;

import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;

// Sets the view model factory on a MoreFragment.
public final class MoreFragmentInjector {

    /**
     * The factory must be set before initDependencies asks ViewModelProvider for
     * MoreListViewModel.
     */
    public static void injectViewModelFactory(
            MoreFragment target,
            ViewModelFactory factory
    ) {
        target.viewModelFactory = factory;
    }
}
