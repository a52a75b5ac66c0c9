/*
 * Builds a RewardViewModelFactory from a PastOrdersUseCase through
 * RewardsModule.provideRewardsActivityViewModel. The use case arrives through a provider, so
 * obtaining it is put off until get(). Each get() then calls the module again and checks the
 * result for null.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.reward.domain.PastOrdersUseCase;
import com.welriza.hob.reward.presentation.viewmodel.RewardViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies RewardViewModelFactory through RewardsModule.provideRewardsActivityViewModel. It takes
 * the PastOrdersUseCase type that RewardsActivityUseCaseFactory supplies.
 */
public final class RewardsActivityViewModelFactory
    implements Factory<RewardViewModelFactory> {
  private final RewardsModule module;

  /**
   * Its get() runs before the module method, so an exception there means the module is never
   * called.
   */
  private final Provider<PastOrdersUseCase> rewardsActivityUseCaseProvider;

  /**
   * No argument is checked here.
   */
  public RewardsActivityViewModelFactory(
      RewardsModule module,
      Provider<PastOrdersUseCase> rewardsActivityUseCaseProvider) {
    this.module = module;
    this.rewardsActivityUseCaseProvider = rewardsActivityUseCaseProvider;
  }

  @Override
  public RewardViewModelFactory get() {
    // The use case provider is queried on every call. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRewardsActivityViewModel(rewardsActivityUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returned as Factory<RewardViewModelFactory>.
   */
  public static Factory<RewardViewModelFactory> create(
      RewardsModule module,
      Provider<PastOrdersUseCase> rewardsActivityUseCaseProvider) {
    return new RewardsActivityViewModelFactory(module, rewardsActivityUseCaseProvider);
  }
}
