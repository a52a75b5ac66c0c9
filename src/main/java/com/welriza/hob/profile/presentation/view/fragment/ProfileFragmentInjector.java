/*
 * Assigns the given view-model factory to ProfileFragment's package-private field, which
 * setupViewModel then reads when building its ProfileViewModel.
 */
package com.welriza.hob.profile.presentation.view.fragment;

import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;

public final class ProfileFragmentInjector {
    public static void injectViewModelFactory(ProfileFragment instance, ProfileViewModelProviderFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
