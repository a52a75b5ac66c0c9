/*
 * Builds a PastOrdersUseCase from a RewardsApi via RewardsModule.provideRewardsActivityUseCase.
 * Both references are set at construction. Each get() takes one API instance, hands it to the
 * module and returns the result once it passes the null check.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.reward.data.respository.RewardsApi;
import com.welriza.hob.reward.domain.PastOrdersUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PastOrdersUseCase through RewardsModule.provideRewardsActivityUseCase, built on
 * RewardsApi. RewardsActivityViewModelFactory consumes this type.
 */
public final class RewardsActivityUseCaseFactory
    implements Factory<PastOrdersUseCase> {
  private final RewardsModule module;

  /**
   * Supplies the API argument and is consulted only from get().
   */
  private final Provider<RewardsApi> rewardsRemoteDataProvider;

  /**
   * Arguments are kept as given, so a null one surfaces as NullPointerException in get().
   */
  public RewardsActivityUseCaseFactory(
      RewardsModule module, Provider<RewardsApi> rewardsRemoteDataProvider) {
    this.module = module;
    this.rewardsRemoteDataProvider = rewardsRemoteDataProvider;
  }

  @Override
  public PastOrdersUseCase get() {
    // RewardsApi is requested on each call. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRewardsActivityUseCase(rewardsRemoteDataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, typed as Factory.
   */
  public static Factory<PastOrdersUseCase> create(
      RewardsModule module, Provider<RewardsApi> rewardsRemoteDataProvider) {
    return new RewardsActivityUseCaseFactory(module, rewardsRemoteDataProvider);
  }
}
