/*
 * Sets the view model factory on an AllRewardsFragment by writing its package-private field
 * directly.
 */
package com.welriza.hob.reward.presentation.view.fragment;

import com.welriza.hob.reward.presentation.viewmodel.RewardViewModelFactory;

public final class AllRewardsFragmentInjector {
  public static void injectViewModelFactory(AllRewardsFragment instance,
      RewardViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
