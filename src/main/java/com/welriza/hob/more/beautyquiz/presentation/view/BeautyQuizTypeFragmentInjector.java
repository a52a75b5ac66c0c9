/*
 * Assigns the given view-model factory to the type fragment's public field, which initViewModel
 * passes to ViewModelProvider.
 */
package com.welriza.hob.more.beautyquiz.presentation.view;

import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;

public final class BeautyQuizTypeFragmentInjector {
    public static void injectViewModelFactory(
            BeautyQuizTypeFragment instance, BeautyQuizViewModelFactory moreViewModelFactory) {
        instance.viewModelFactory = moreViewModelFactory;
    }
}
