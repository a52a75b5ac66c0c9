/*
 * Lets the injection code set the package-private viewModelFactory field of RewardsFragment from
 * outside the class.
 */
package com.welriza.hob.reward.presentation.view.fragment;

import com.welriza.hob.reward.presentation.viewmodel.RewardViewModelFactory;

public final class RewardsFragmentInjector {
    public static void injectViewModelFactory(final RewardsFragment instance, final RewardViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
