/*
 * Assigns a BeautyQuizViewModelFactory directly to the viewModelFactory field of a given
 * AboutUsFragment instance.
 */
package com.welriza.hob.more.staticpage.presentation.view;

import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;

public final class StaticPageFragmentInjector {
    public static void injectViewModelFactory(
            AboutUsFragment instance, BeautyQuizViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
