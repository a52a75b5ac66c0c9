/*
 * Copies the given profile view-model factory into an EditGenderFragment's package-visible field,
 * which that fragment reads when building its view models.
 */
package com.welriza.hob.profile.presentation.view.fragment;

import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;

public final class BaseOtpFragmentInjector {
    public static void injectViewModelFactory(EditGenderFragment instance, ProfileViewModelProviderFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
