/*
 * Starts the dashboard remote chain: the RemoteApiService it yields is the input
 * DashboardRemoteDataFactory takes. From that remote data,
 * DashboardModule_ProvideDashboardRemoteUseCaseFactory and DashboardContainerRemoteUseCaseFactory
 * build their use cases.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.data.datasource.remote.RemoteApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies RemoteApiService through DashboardModule.provideDashboardRemoteApi, built from the
 * Retrofit instance the provider returns.
 */
public final class DashboardRemoteApiFactory
    implements Factory<RemoteApiService> {
  private final DashboardModule module;

  /**
   * Read only in get(), so Retrofit need not exist when this factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DashboardRemoteApiFactory(
      DashboardModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit lookup runs before the module method; if it throws, no service is built.
   */
  @Override
  public RemoteApiService get() {
    // Retrofit is requested on each get(). A null from the module throws NullPointerException
    // rather than being returned.
    return Preconditions.checkNotNull(
        module.provideDashboardRemoteApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the Factory interface; behaves like the constructor.
   */
  public static Factory<RemoteApiService> create(
      DashboardModule module, Provider<Retrofit> retrofitProvider) {
    return new DashboardRemoteApiFactory(module, retrofitProvider);
  }
}
