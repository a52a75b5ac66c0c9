/*
 * Turns a DashboardDbData provider into a DashboardProductsUseCase. DashboardDatabaseFactory
 * yields that input type, so it can serve as the provider here, the same way it can feed
 * DashboardLocalUseCaseFactory.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.data.repository.DashboardDbData;
import com.welriza.hob.dashboard.domain.usecase.DashboardProductsUseCase;

/**
 * Supplies DashboardProductsUseCase through provideDashboardContainerLocalUseCase, built from the
 * DashboardDbData provider.
 */
public final class DashboardContainerLocalUseCaseFactory implements dagger.internal.Factory<DashboardProductsUseCase> {
  private final DashboardModule module;

  /**
   * Only read in get(); the constructor leaves it unresolved.
   */
  private final javax.inject.Provider<DashboardDbData> dashboardDbDataProvider;

  public DashboardContainerLocalUseCaseFactory(DashboardModule module,
      javax.inject.Provider<DashboardDbData> dashboardDbDataProvider) {
    this.module = module;
    this.dashboardDbDataProvider = dashboardDbDataProvider;
  }

  /**
   * The database provider runs first, as the argument; if it throws, the module method is skipped.
   */
  @Override
  public DashboardProductsUseCase get() {
    // A fresh dependency is requested on every get(). A null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideDashboardContainerLocalUseCase(dashboardDbDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, typed as Factory.
   */
  public static dagger.internal.Factory<DashboardProductsUseCase> create(DashboardModule module,
      javax.inject.Provider<DashboardDbData> dashboardDbDataProvider) {
    return new DashboardContainerLocalUseCaseFactory(module, dashboardDbDataProvider);
  }
}
