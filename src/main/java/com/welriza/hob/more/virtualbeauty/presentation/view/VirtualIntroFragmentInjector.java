/*
 * Sets the view model factory on a VirtualIntroFragment; initData reads it right after injecting
 * to build VirtualIntroViewModel.
 */
package com.welriza.hob.more.virtualbeauty.presentation.view;

import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizViewModelFactory;

public final class VirtualIntroFragmentInjector
{
	public static void injectViewModelFactory(VirtualIntroFragment instance, BeautyQuizViewModelFactory moreViewModelFactory) {
		instance.viewModelFactory = moreViewModelFactory;
	}
}
