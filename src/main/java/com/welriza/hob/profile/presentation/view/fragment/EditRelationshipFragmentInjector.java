/*
 * A static setter that puts a ProfileViewModelProviderFactory into an EditRelationshipFragment's
 * package-private injected field.
 */
package com.welriza.hob.profile.presentation.view.fragment;

import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;

public final class EditRelationshipFragmentInjector {

    public static void injectViewModelFactory(EditRelationshipFragment fragment, ProfileViewModelProviderFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
