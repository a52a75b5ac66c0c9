package com.welriza.hob.profile.presentation.view.fragment;

import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel2;

public final class EditCityFragmentInjector {

    /**
     * Sets the package-private field that setupViewModel passes to ViewModelProvider.
     */
    public static void injectViewModelFactory(
            EditCityFragment instance,
            EditProfileViewModel2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
