/*
 * Supplies a RewardsDomainStub by calling RewardsModule.provideAllRewardsUseCase, which takes no
 * inputs, so the factory holds only the module.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.reward.domain.RewardsDomainStub;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllRewardsUseCaseFactory implements Factory<RewardsDomainStub> {
  private final RewardsModule module;

  public AllRewardsUseCaseFactory(RewardsModule module) {
    this.module = module;
  }

  @Override
  public RewardsDomainStub get() {
    // A null result from the module makes this throw a NullPointerException instead of returning.
    return Preconditions.checkNotNull(module.provideAllRewardsUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsDomainStub> create(RewardsModule module) {
    return new AllRewardsUseCaseFactory(module);
  }
}
