/*
 * Assigns the given view-model factory to the question fragment's public field, which
 * initViewModel passes to ViewModelProvider.
 */
package com.welriza.hob.more.beautyquiz.presentation.view;

import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;

public final class BeautyQuizQuestionFragmentInjector {
    public static void injectViewModelFactory(
            BeautyQuizQuestionFragment instance, BeautyQuizViewModelFactory moreViewModelFactory) {
        instance.viewModelFactory = moreViewModelFactory;
    }
}
