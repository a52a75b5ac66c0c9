/*
 * Assigns the given factory to the start fragment's public field, which initViewModel passes to
 * ViewModelProvider.
 */
package com.welriza.hob.more.beautyquiz.presentation.view;

import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;

public final class BeautyQuizStartFragmentInjector {
    public static void injectViewModelFactory(
            BeautyQuizStartFragment instance, BeautyQuizViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
