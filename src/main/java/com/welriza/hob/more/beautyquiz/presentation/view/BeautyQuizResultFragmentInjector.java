/*
 * Assigns the given view-model factory to the result fragment's public field, which initViewModel
 * passes to ViewModelProvider.
 */
package com.welriza.hob.more.beautyquiz.presentation.view;

import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;

public final class BeautyQuizResultFragmentInjector {
    public static void injectViewModelFactory(
            BeautyQuizResultFragment instance, BeautyQuizViewModelFactory moreViewModelFactory) {
        instance.viewModelFactory = moreViewModelFactory;
    }
}
