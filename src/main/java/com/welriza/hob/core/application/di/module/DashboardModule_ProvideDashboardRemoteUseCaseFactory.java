/*
 * Can be fed by DashboardRemoteDataFactory, and produces the DashboardUseCase that
 * DashboardScreenViewModelFactory takes as its first input.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.data.repository.DashboardRemoteData;
import com.welriza.hob.dashboard.domain.usecase.DashboardUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces DashboardUseCase from DashboardRemoteData through
 * DashboardModule.provideDashboardRemoteUseCase.
 */
public final class DashboardModule_ProvideDashboardRemoteUseCaseFactory implements Factory<DashboardUseCase> {
  private final DashboardModule module;

  /**
   * The only input; held unresolved, so no remote data is made until get().
   */
  private final Provider<DashboardRemoteData> dashboardRemoteDataProvider;

  /**
   * Stores both references as given; a null one surfaces at get() as a NullPointerException
   * without the message.
   */
  public DashboardModule_ProvideDashboardRemoteUseCaseFactory(DashboardModule module,
      Provider<DashboardRemoteData> dashboardRemoteDataProvider) {
    this.module = module;
    this.dashboardRemoteDataProvider = dashboardRemoteDataProvider;
  }

  /**
   * The data provider is called on every get(), so any reuse of DashboardRemoteData depends on
   * that provider, not on this class. A null result throws NullPointerException.
   */
  @Override
  public DashboardUseCase get() {
    // Argument evaluation runs the provider before the module method, so a provider exception
    // skips the module.
    return Preconditions.checkNotNull(module.provideDashboardRemoteUseCase(dashboardRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardUseCase> create(DashboardModule module,
      Provider<DashboardRemoteData> dashboardRemoteDataProvider) {
    return new DashboardModule_ProvideDashboardRemoteUseCaseFactory(module, dashboardRemoteDataProvider);
  }
}
