package com.welriza.hob.profile.presentation.view.fragment;

import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel2;

public final class EditEmailFragmentInjector {

    public static void injectViewModelFactory(EditEmailFragment fragment, EditProfileViewModel2 viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
