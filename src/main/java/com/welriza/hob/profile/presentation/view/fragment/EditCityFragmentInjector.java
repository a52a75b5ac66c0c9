/*
 * Assigns the view-model factory to the fragment's package-private field, which setupViewModel
 * hands to ViewModelProvider.
 */
package com.welriza.hob.profile.presentation.view.fragment;

import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;

public final class EditCityFragmentInjector {

    public static void injectViewModelFactory(
            EditCityFragment instance,
            ProfileViewModelProviderFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
