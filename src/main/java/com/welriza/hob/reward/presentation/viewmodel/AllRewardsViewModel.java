/*
 * Holds a RewardsDomainStub passed in by its creator and exposes nothing else.
 */
package com.welriza.hob.reward.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import com.welriza.hob.reward.domain.RewardsDomainStub;

public class AllRewardsViewModel extends ViewModel {

    private RewardsDomainStub allRewardsUseCase;

    public AllRewardsViewModel(RewardsDomainStub allRewardsUseCase) {
        this.allRewardsUseCase = allRewardsUseCase;
    }
}
