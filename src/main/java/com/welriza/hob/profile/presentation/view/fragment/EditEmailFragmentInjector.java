/*
 * A static setter that puts a ProfileViewModelProviderFactory into an EditEmailFragment's
 * package-private injected field.
 */
package com.welriza.hob.profile.presentation.view.fragment;

import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;

public final class EditEmailFragmentInjector {

    public static void injectViewModelFactory(EditEmailFragment fragment, ProfileViewModelProviderFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
