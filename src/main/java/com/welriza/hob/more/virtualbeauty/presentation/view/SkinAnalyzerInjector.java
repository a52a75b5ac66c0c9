/*
 * Sets a SkinAnalyzerFragment's public viewModelFactory field, which its initViewModel passes to
 * ViewModelProvider.
 */
package com.welriza.hob.more.virtualbeauty.presentation.view;

import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;

public final class SkinAnalyzerInjector {
    public static void injectViewModelFactory(SkinAnalyzerFragment instance, BeautyQuizViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
