package com.welriza.hob.profile.presentation.view.fragment;

import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel2;

/**
 * Sets the package-private viewModelFactory field of a BeautyInfoFragment.
 */
public final class ViewModelFactoryInjector {
    public static void injectViewModelFactory(BeautyInfoFragment instance, EditProfileViewModel2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
