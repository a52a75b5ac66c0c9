/*
 * Sets BridalFragment's package-private viewModelFactory field, so injection code can supply the
 * factory from outside the fragment.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;

public final class BridalFragmentInjector {
    public static void injectViewModelFactory(BridalFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
