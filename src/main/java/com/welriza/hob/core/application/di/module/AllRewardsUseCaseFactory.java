package com.welriza.hob.core.application.di.module;

import com.welriza.hob.reward.domain.AllRewardsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs no provider inputs. Each get() calls RewardsModule.provideAllRewardsUseCase and throws
 * NullPointerException if it returns null.
 */
public final class AllRewardsUseCaseFactory implements Factory<AllRewardsUseCase> {
  private final RewardsModule module;

  public AllRewardsUseCaseFactory(RewardsModule module) {
    this.module = module;
  }

  @Override
  public AllRewardsUseCase get() {
    return Preconditions.checkNotNull(module.provideAllRewardsUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllRewardsUseCase> create(RewardsModule module) {
    return new AllRewardsUseCaseFactory(module);
  }
}
