/*
 * Supplies a RewardsRemoteApi by passing the Retrofit instance from its provider to
 * RewardsModule.provideRewardsRemoteApi on each get() call. create() is the static form of the
 * constructor.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.reward.data.datasource.remote.RewardsRemoteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RewardsRemoteApiFactory implements Factory<RewardsRemoteApi> {
  private final RewardsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RewardsRemoteApiFactory(RewardsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RewardsRemoteApi get() {
    // Retrofit is fetched before the module is called, and a null API returned by the module
    // becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideRewardsRemoteApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsRemoteApi> create(RewardsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RewardsRemoteApiFactory(module, retrofitProvider);
  }
}
