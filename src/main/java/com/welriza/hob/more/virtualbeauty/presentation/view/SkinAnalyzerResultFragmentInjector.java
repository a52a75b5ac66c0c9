/*
 * Assigns the injected view model factory to a SkinAnalyzerResultFragment, whose initData reads it
 * to build SkinResultViewModel.
 */
package com.welriza.hob.more.virtualbeauty.presentation.view;

import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;

public final class SkinAnalyzerResultFragmentInjector
{
	public static void injectViewModelFactory(SkinAnalyzerResultFragment instance, BeautyQuizViewModelFactory moreViewModelFactory) {
		instance.viewModelFactory = moreViewModelFactory;
	}
}
