/*
 * Sets ReviewFragment's public viewModelFactory field from a supplied factory; readArguments then
 * builds the fragment's view model from that field.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;

public final class ReviewFragmentInjector {
    public static void injectViewModelFactory(ReviewFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
