package com.welriza.hob.profile.presentation.view.fragment;

import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel2;

public final class EditRelationshipFragmentInjector {

    public static void injectViewModelFactory(EditRelationshipFragment fragment, EditProfileViewModel2 viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
