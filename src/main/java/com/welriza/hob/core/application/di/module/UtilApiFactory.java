/*
 * Supplies AuthApi by fetching a Retrofit from its provider and passing it to
 * UtilApiModule.createUtilApi on each get(). A null from the module raises NullPointerException.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.util.AuthApi;

import retrofit2.Retrofit;

public final class UtilApiFactory implements dagger.internal.Factory<AuthApi> {
  private final UtilApiModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the module and provider, so no Retrofit is requested until get().
   */
  public UtilApiFactory(UtilApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return dagger.internal.Preconditions.checkNotNull(module.createUtilApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<AuthApi> create(UtilApiModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new UtilApiFactory(module, retrofitProvider);
  }
}
