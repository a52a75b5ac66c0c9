/*
 * Creates a MemberRewardsUseCase on demand by passing a RewardsApi to
 * RewardsModule.provideRewardListUseCase. The factory holds only the module and the API provider.
 * Every get() repeats the lookup and the module call, so whether instances are reused is decided
 * by that provider and the module.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.reward.data.respository.RewardsApi;
import com.welriza.hob.reward.domain.MemberRewardsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields the MemberRewardsUseCase from RewardsModule.provideRewardListUseCase, built on
 * RewardsApi. RewardListViewModelFactory takes this type.
 */
public final class RewardListUseCaseFactory implements Factory<MemberRewardsUseCase> {
  private final RewardsModule module;

  /**
   * Read only inside get(), never during construction.
   */
  private final Provider<RewardsApi> rewardsRemoteDataProvider;

  /**
   * Stores the references without checks.
   */
  public RewardListUseCaseFactory(RewardsModule module,
      Provider<RewardsApi> rewardsRemoteDataProvider) {
    this.module = module;
    this.rewardsRemoteDataProvider = rewardsRemoteDataProvider;
  }

  @Override
  public MemberRewardsUseCase get() {
    // Each call asks the RewardsApi provider again, and a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRewardListUseCase(rewardsRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but exposes only Factory<MemberRewardsUseCase>.
   */
  public static Factory<MemberRewardsUseCase> create(RewardsModule module,
      Provider<RewardsApi> rewardsRemoteDataProvider) {
    return new RewardListUseCaseFactory(module, rewardsRemoteDataProvider);
  }
}
