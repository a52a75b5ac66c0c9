/*
 * Sets the package-visible viewModelFactory field of a given RewardsForMeFragment from outside the
 * fragment.
 */
package com.welriza.hob.reward.presentation.view.fragment;

import com.welriza.hob.reward.presentation.viewmodel.RewardViewModelFactory;

public final class RewardsForMeFragmentInjector {

    public static void injectViewModelFactory(RewardsForMeFragment instance, RewardViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
