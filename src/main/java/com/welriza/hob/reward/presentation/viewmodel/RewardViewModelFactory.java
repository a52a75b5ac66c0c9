/*
 * Builds the reward screens' view models from a single dependency whose runtime type decides which
 * of four fields it fills. The constructor stores the argument in the first matching field and
 * leaves the other three null. create then picks a view model by the requested class and hands it
 * the matching field. A view model whose dependency was not the one passed in is therefore built
 * with null.
 */
package com.welriza.hob.reward.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welriza.hob.reward.domain.MemberRewardsUseCase;
import com.welriza.hob.reward.domain.PastOrdersUseCase;
import com.welriza.hob.reward.domain.RewardMeUseCase;
import com.welriza.hob.reward.domain.RewardsDomainStub;

public class RewardViewModelFactory implements ViewModelProvider.Factory {

    private MemberRewardsUseCase memberRewardsUseCase;
    private RewardMeUseCase rewardMeUseCase;
    private RewardsDomainStub rewardsDomainStub;
    private PastOrdersUseCase pastOrdersUseCase;

    /**
     * Checks run in order, so an object of more than one listed type lands only in the first
     * matching field. An argument of none of these types leaves every field null.
     */
    public RewardViewModelFactory(Object useCase) {
        if (useCase instanceof MemberRewardsUseCase) {
            memberRewardsUseCase = (MemberRewardsUseCase) useCase;
        } else if (useCase instanceof RewardMeUseCase) {
            rewardMeUseCase = (RewardMeUseCase) useCase;
        } else if (useCase instanceof RewardsDomainStub) {
            rewardsDomainStub = (RewardsDomainStub) useCase;
        } else if (useCase instanceof PastOrdersUseCase){
            pastOrdersUseCase = (PastOrdersUseCase) useCase;
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the named class or one of its supertypes. So
        // requesting ViewModel.class itself matches this first branch.
        if (modelClass.isAssignableFrom(RewardListViewModel.class)) {
            return (T) new RewardListViewModel(memberRewardsUseCase);
        } else if (modelClass.isAssignableFrom(RewardsForMeViewModel.class)) {
            return (T) new RewardsForMeViewModel(rewardMeUseCase);
        }else if (modelClass.isAssignableFrom(AllRewardsViewModel.class)) {
            return (T) new AllRewardsViewModel(rewardsDomainStub);
        }
        else if (modelClass.isAssignableFrom(RewardsActivityViewModel.class)) {
            return (T) new RewardsActivityViewModel(pastOrdersUseCase);
        }
        // Reached for any class that matches none of the four branches above.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }


}
