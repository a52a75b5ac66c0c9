/*
 * Supplies a RewardsApi by passing a RewardsRemoteApi from its provider to
 * RewardsModule.provideRewardsRemoteData on each get() call. create() wraps the constructor.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.reward.data.datasource.remote.RewardsRemoteApi;
import com.welriza.hob.reward.data.respository.RewardsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RewardsRepositoryFactory implements Factory<RewardsApi> {
  private final RewardsModule module;

  /**
   * Can be a RewardsRemoteApiFactory, which yields the Retrofit-built RewardsRemoteApi that this
   * factory consumes.
   */
  private final Provider<RewardsRemoteApi> rewardsRemoteApiProvider;

  public RewardsRepositoryFactory(RewardsModule module,
      Provider<RewardsRemoteApi> rewardsRemoteApiProvider) {
    this.module = module;
    this.rewardsRemoteApiProvider = rewardsRemoteApiProvider;
  }

  @Override
  public RewardsApi get() {
    // A null from the module method throws a NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(module.provideRewardsRemoteData(rewardsRemoteApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsApi> create(RewardsModule module,
      Provider<RewardsRemoteApi> rewardsRemoteApiProvider) {
    return new RewardsRepositoryFactory(module, rewardsRemoteApiProvider);
  }
}
