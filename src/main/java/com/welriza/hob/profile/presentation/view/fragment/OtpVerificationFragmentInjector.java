/*
 * Writes the given profile view-model factory into an OtpVerificationFragment's package-visible
 * field, which initViewModel passes to ViewModelProvider.
 */
package com.welriza.hob.profile.presentation.view.fragment;

import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;

public final class OtpVerificationFragmentInjector {
    public static void injectViewModelFactory(OtpVerificationFragment instance, ProfileViewModelProviderFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
