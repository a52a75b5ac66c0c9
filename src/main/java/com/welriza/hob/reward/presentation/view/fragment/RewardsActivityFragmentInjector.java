/*
 * Lets the injection code set the package-private viewModelFactory field of
 * RewardsActivityFragment from outside the class.
 */
package com.welriza.hob.reward.presentation.view.fragment;

import com.welriza.hob.reward.presentation.viewmodel.RewardViewModelFactory;

public final class RewardsActivityFragmentInjector {
    public static void injectViewModelFactory(final RewardsActivityFragment instance, final RewardViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
