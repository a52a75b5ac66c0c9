/*
 * Assigns the view-model factory to the fragment's package-private field, which initViewModel
 * hands to ViewModelProvider.
 */
package com.welriza.hob.profile.presentation.view.fragment;

import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;

public final class EditPasswordFragmentInjector {

    public static void injectViewModelFactory(
            EditPasswordFragment instance,
            ProfileViewModelProviderFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
