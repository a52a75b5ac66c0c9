package com.welriza.hob.profile.presentation.view.fragment;

import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel2;

public final class EditPasswordFragmentInjector {

    /**
     * Sets the field that initViewModel passes to ViewModelProvider.
     */
    public static void injectViewModelFactory(
            EditPasswordFragment instance,
            EditProfileViewModel2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
