/*
 * Shares its DashboardRemoteData input with DashboardModule_ProvideDashboardRemoteUseCaseFactory.
 * DashboardRemoteDataFactory can feed both, and whether they then receive one instance depends on
 * that provider.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.data.repository.DashboardRemoteData;
import com.welriza.hob.dashboard.domain.usecase.UserAccountUseCase;

/**
 * Supplies UserAccountUseCase through provideDashboardContainerRemoteUseCase, built from a
 * DashboardRemoteData.
 */
public final class DashboardContainerRemoteUseCaseFactory implements dagger.internal.Factory<UserAccountUseCase> {
  private final DashboardModule module;

  /**
   * Held unresolved, so no remote data is made until get() runs.
   */
  private final javax.inject.Provider<DashboardRemoteData> dashboardRemoteDataProvider;

  /**
   * Keeps the references unchecked; a null one surfaces in get() as a NullPointerException without
   * the message.
   */
  public DashboardContainerRemoteUseCaseFactory(DashboardModule module,
      javax.inject.Provider<DashboardRemoteData> dashboardRemoteDataProvider) {
    this.module = module;
    this.dashboardRemoteDataProvider = dashboardRemoteDataProvider;
  }

  @Override
  public UserAccountUseCase get() {
    // The data provider is queried on every get(). A null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideDashboardContainerRemoteUseCase(dashboardRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the Factory interface; behaves like the constructor.
   */
  public static dagger.internal.Factory<UserAccountUseCase> create(DashboardModule module,
      javax.inject.Provider<DashboardRemoteData> dashboardRemoteDataProvider) {
    return new DashboardContainerRemoteUseCaseFactory(module, dashboardRemoteDataProvider);
  }
}
