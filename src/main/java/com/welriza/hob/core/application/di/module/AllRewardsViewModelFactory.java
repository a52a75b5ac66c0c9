/*
 * Wires the rewards view-model factory into the injection graph. Its only dependency arrives
 * through a Provider, so the use case is resolved at each get call rather than at construction.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.reward.domain.RewardsDomainStub;
import com.welriza.hob.reward.presentation.viewmodel.RewardViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the RewardViewModelFactory that RewardsModule.provideAllRewardsViewModel builds from an
 * RewardsDomainStub.
 */
public final class AllRewardsViewModelFactory implements Factory<RewardViewModelFactory> {
  private final RewardsModule module;

  /**
   * Read on every get call and never in the constructor, so building this factory does not build
   * the use case.
   */
  private final Provider<RewardsDomainStub> allRewardsUseCaseProvider;

  public AllRewardsViewModelFactory(RewardsModule module,
      Provider<RewardsDomainStub> allRewardsUseCaseProvider) {
    this.module = module;
    this.allRewardsUseCaseProvider = allRewardsUseCaseProvider;
  }

  @Override
  public RewardViewModelFactory get() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideAllRewardsViewModel(allRewardsUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardViewModelFactory> create(RewardsModule module,
      Provider<RewardsDomainStub> allRewardsUseCaseProvider) {
    return new AllRewardsViewModelFactory(module, allRewardsUseCaseProvider);
  }
}
