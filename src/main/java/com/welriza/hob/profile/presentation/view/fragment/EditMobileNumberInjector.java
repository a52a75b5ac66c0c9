package com.welriza.hob.profile.presentation.view.fragment;

import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel2;

/**
 * Sets EditMobileNumberFragment's package-private viewModelFactory field from outside the class.
 */
public final class EditMobileNumberInjector {
    public static void injectViewModelFactory(EditMobileNumberFragment instance, EditProfileViewModel2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
