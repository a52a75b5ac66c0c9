/*
 * Sets the StaticPageFragment view-model factory field from outside the fragment, so injection
 * code can supply it before initDependencies reads it.
 */
package com.welriza.hob.more.staticpage.presentation.view;

import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;

public final class StaticPageViewModelInjector {

    public static void setViewModelFactory(StaticPageFragment instance,
                                           BeautyQuizViewModelFactory moreViewModelFactory) {
        instance.viewModelFactory = moreViewModelFactory;
    }
}
