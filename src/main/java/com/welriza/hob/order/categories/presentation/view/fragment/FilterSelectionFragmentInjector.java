/*
 * Assigns the given ViewModelFactory to the package-visible viewModelFactory field of a
 * FilterSelectionFragment, which that fragment reads when it builds its FilterViewModel through
 * ViewModelProvider.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;

public final class FilterSelectionFragmentInjector {
    public static void injectViewModelFactory(FilterSelectionFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
