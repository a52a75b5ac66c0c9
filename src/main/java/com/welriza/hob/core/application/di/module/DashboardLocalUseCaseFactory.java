/*
 * Middle of the dashboard local chain: DashboardDatabaseFactory can be its provider, and the
 * DashboardDbUseCase it returns is the second input of DashboardScreenViewModelFactory.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.data.repository.DashboardDbData;
import com.welriza.hob.dashboard.domain.usecase.DashboardDbUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DashboardDbUseCase from DashboardModule.provideDashboardLocalUseCase. It wraps a
 * DashboardDbData, the type DashboardDatabaseFactory produces.
 */
public final class DashboardLocalUseCaseFactory implements Factory<DashboardDbUseCase> {
  private final DashboardModule module;

  /**
   * Resolved only inside get(), so creating this factory builds no DashboardDbData.
   */
  private final Provider<DashboardDbData> dashboardDbDataProvider;

  public DashboardLocalUseCaseFactory(DashboardModule module,
      Provider<DashboardDbData> dashboardDbDataProvider) {
    this.module = module;
    this.dashboardDbDataProvider = dashboardDbDataProvider;
  }

  /**
   * The provider is invoked first, as the argument; a failure there means the module is not
   * called.
   */
  @Override
  public DashboardDbUseCase get() {
    // Calls the module again on every get(). A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideDashboardLocalUseCase(dashboardDbDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same construction as the constructor, typed as Factory.
   */
  public static Factory<DashboardDbUseCase> create(DashboardModule module,
      Provider<DashboardDbData> dashboardDbDataProvider) {
    return new DashboardLocalUseCaseFactory(module, dashboardDbDataProvider);
  }
}
