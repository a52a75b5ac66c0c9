/*
 * Despite its general name, it only sets viewModelFactory on a BeautyInfoFragment instance,
 * writing the field directly from the same package.
 */
package com.welriza.hob.profile.presentation.view.fragment;

import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;

public final class ViewModelFactoryInjector {
    public static void injectViewModelFactory(BeautyInfoFragment instance, ProfileViewModelProviderFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
