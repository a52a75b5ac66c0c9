/*
 * Sets AccountFragment's package-private viewModelFactory field directly, so injection code in the
 * same package can supply the factory.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;

public final class AccountFragmentInjector {

    public static void injectViewModelFactory(AccountFragment accountFragment, ViewModelFactory viewModelFactory) {
        accountFragment.viewModelFactory = viewModelFactory;
    }
}
