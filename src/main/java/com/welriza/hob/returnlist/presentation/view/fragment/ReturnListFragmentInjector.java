/*
 * Static helper that sets the fragment's package-private viewModelFactory field directly, so a
 * factory can be supplied without going through the app component.
 */
package com.welriza.hob.returnlist.presentation.view.fragment;

import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

public final class ReturnListFragmentInjector {

    public static void inject(final ReturnListFragment fragment, final SignupViewModelFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
