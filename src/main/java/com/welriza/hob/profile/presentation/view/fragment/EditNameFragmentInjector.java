/*
 * Gives an EditNameFragment its ProfileViewModelProviderFactory through one static method that
 * assigns the fragment's field directly; the value, null included, is stored without any check.
 */
package com.welriza.hob.profile.presentation.view.fragment;

import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;

public final class EditNameFragmentInjector {

    /**
     * Writes the factory straight into the fragment's package-private viewModelFactory field.
     */
    public static void injectViewModelFactory(
            EditNameFragment instance,
            ProfileViewModelProviderFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
