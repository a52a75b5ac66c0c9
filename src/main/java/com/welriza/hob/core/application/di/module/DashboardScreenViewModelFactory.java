/*
 * Joins the dashboard branches into one ViewModelFactory. The instances from
 * DashboardModule_ProvideDashboardRemoteUseCaseFactory, DashboardLocalUseCaseFactory and
 * DashboardResponseMapperFactory can serve as its three providers. One get() then makes three
 * provider lookups and one module call, and through those providers reaches the chain down to
 * Retrofit and the database data. Nothing is resolved when the constructor or create() wires it
 * up.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.domain.usecase.DashboardDbUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardResponseMapper;
import com.welriza.hob.dashboard.domain.usecase.DashboardUseCase;
import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ViewModelFactory built from three dependencies: a DashboardUseCase, a
 * DashboardDbUseCase, and a DashboardResponseMapper.
 */
public final class DashboardScreenViewModelFactory implements Factory<ViewModelFactory> {
  private final DashboardModule module;

  private final Provider<DashboardUseCase> dashboardRemoteUseCaseProvider;

  private final Provider<DashboardDbUseCase> dashboardLocalUseCaseProvider;

  private final Provider<DashboardResponseMapper> dashboardResponseMapperProvider;

  /**
   * Parameter order matches create(); the three provider types all differ, so a misordered call
   * fails to compile.
   */
  public DashboardScreenViewModelFactory(DashboardModule module,
      Provider<DashboardUseCase> dashboardRemoteUseCaseProvider,
      Provider<DashboardDbUseCase> dashboardLocalUseCaseProvider,
      Provider<DashboardResponseMapper> dashboardResponseMapperProvider) {
    this.module = module;
    this.dashboardRemoteUseCaseProvider = dashboardRemoteUseCaseProvider;
    this.dashboardLocalUseCaseProvider = dashboardLocalUseCaseProvider;
    this.dashboardResponseMapperProvider = dashboardResponseMapperProvider;
  }

  /**
   * Java evaluates the three provider calls left to right before the module call; if one throws,
   * the providers after it and the module are not reached.
   */
  @Override
  public ViewModelFactory get() {
    // The arguments follow the module's order: remote use case, then DB use case, then mapper. All
    // three are fetched on each call. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideDashboardScreenViewModel(dashboardRemoteUseCaseProvider.get(), dashboardLocalUseCaseProvider.get(), dashboardResponseMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the Factory interface type; behaves like the constructor with the same argument order.
   */
  public static Factory<ViewModelFactory> create(DashboardModule module,
      Provider<DashboardUseCase> dashboardRemoteUseCaseProvider,
      Provider<DashboardDbUseCase> dashboardLocalUseCaseProvider,
      Provider<DashboardResponseMapper> dashboardResponseMapperProvider) {
    return new DashboardScreenViewModelFactory(module, dashboardRemoteUseCaseProvider, dashboardLocalUseCaseProvider, dashboardResponseMapperProvider);
  }
}
