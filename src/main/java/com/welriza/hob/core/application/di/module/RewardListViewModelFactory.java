/*
 * Produces a RewardViewModelFactory by pulling a MemberRewardsUseCase from the stored provider and
 * handing it to RewardsModule.provideRewardListViewModel. The constructor and create store the
 * module and provider without checks. A null reference or a null module result therefore surfaces
 * as a NullPointerException inside get().
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.reward.domain.MemberRewardsUseCase;
import com.welriza.hob.reward.presentation.viewmodel.RewardViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a RewardViewModelFactory from RewardsModule.provideRewardListViewModel. Its
 * MemberRewardsUseCase input is the type RewardListUseCaseFactory supplies.
 */
public final class RewardListViewModelFactory implements Factory<RewardViewModelFactory> {
  private final RewardsModule module;

  private final Provider<MemberRewardsUseCase> rewardListUseCaseProvider;

  public RewardListViewModelFactory(RewardsModule module,
      Provider<MemberRewardsUseCase> rewardListUseCaseProvider) {
    this.module = module;
    this.rewardListUseCaseProvider = rewardListUseCaseProvider;
  }

  @Override
  public RewardViewModelFactory get() {
    // Nothing is cached, so whether successive calls share a use case or view model factory is
    // decided by the provider and the module. Preconditions.checkNotNull throws with the fixed
    // message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideRewardListViewModel(rewardListUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardViewModelFactory> create(RewardsModule module,
      Provider<MemberRewardsUseCase> rewardListUseCaseProvider) {
    return new RewardListViewModelFactory(module, rewardListUseCaseProvider);
  }
}
