/*
 * Writes the given view-model factory straight into EditMobileNumberFragment's package-private
 * field, which must happen before that fragment's setupViewModel runs.
 */
package com.welriza.hob.profile.presentation.view.fragment;

import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;

public final class EditMobileNumberInjector {
    public static void injectViewModelFactory(EditMobileNumberFragment instance, ProfileViewModelProviderFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
