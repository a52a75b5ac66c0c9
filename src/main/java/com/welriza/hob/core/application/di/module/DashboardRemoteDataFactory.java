/*
 * Links the RemoteApiService from DashboardRemoteApiFactory to the two use-case factories that
 * take DashboardRemoteData: DashboardModule_ProvideDashboardRemoteUseCaseFactory and
 * DashboardContainerRemoteUseCaseFactory.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.data.datasource.remote.RemoteApiService;
import com.welriza.hob.dashboard.data.repository.DashboardRemoteData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds DashboardRemoteData through DashboardModule.provideDashboardRemoteData, which takes the
 * RemoteApiService from the provider.
 */
public final class DashboardRemoteDataFactory implements Factory<DashboardRemoteData> {
  private final DashboardModule module;

  /**
   * Any Provider of RemoteApiService fits; whether calls share one service is up to that provider.
   */
  private final Provider<RemoteApiService> dashboardRemoteApiProvider;

  /**
   * Stores the references unchecked; a null module or provider fails in get() with a plain
   * NullPointerException.
   */
  public DashboardRemoteDataFactory(DashboardModule module,
      Provider<RemoteApiService> dashboardRemoteApiProvider) {
    this.module = module;
    this.dashboardRemoteApiProvider = dashboardRemoteApiProvider;
  }

  /**
   * Each call asks the provider again and keeps no copy. A null result throws NullPointerException
   * carrying the message below.
   */
  @Override
  public DashboardRemoteData get() {
    // The API provider runs first, as the argument; a failure there skips the module call.
    return Preconditions.checkNotNull(module.provideDashboardRemoteData(dashboardRemoteApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardRemoteData> create(DashboardModule module,
      Provider<RemoteApiService> dashboardRemoteApiProvider) {
    return new DashboardRemoteDataFactory(module, dashboardRemoteApiProvider);
  }
}
