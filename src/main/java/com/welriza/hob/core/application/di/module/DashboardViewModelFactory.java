/*
 * Produces the main dashboard ViewModelFactory by feeding a DashboardUseCase, a DashboardDbUseCase
 * and a DashboardResponseMapper, taken from providers in that order, into
 * DashboardModule.provideDashboardViewModel. It has the same output type as
 * DashboardContainerViewModelFactory but calls a different module method with different inputs, so
 * the two are not interchangeable.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.domain.usecase.DashboardDbUseCase;
import com.welriza.hob.dashboard.domain.usecase.DashboardResponseMapper;
import com.welriza.hob.dashboard.domain.usecase.DashboardUseCase;
import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DashboardViewModelFactory
    implements Factory<ViewModelFactory> {
  private final DashboardModule module;

  /**
   * This provider supplies the module method's first argument, and the next two fields supply the
   * second and third.
   */
  private final Provider<DashboardUseCase> remoteUseCaseProvider;

  private final Provider<DashboardDbUseCase> localUseCaseProvider;

  private final Provider<DashboardResponseMapper> dashboardResponseMapperProvider;

  public DashboardViewModelFactory(
      DashboardModule module,
      Provider<DashboardUseCase> dashboardRemoteUseCaseProvider,
      Provider<DashboardDbUseCase> dashboardLocalUseCaseProvider,
      Provider<DashboardResponseMapper> dashboardResponseMapperProvider) {
    this.module = module;
    this.remoteUseCaseProvider = dashboardRemoteUseCaseProvider;
    this.localUseCaseProvider = dashboardLocalUseCaseProvider;
    this.dashboardResponseMapperProvider = dashboardResponseMapperProvider;
  }

  /**
   * Each call resolves the three providers afresh and invokes the module again. The result is not
   * stored, and a null from the module ends in a NullPointerException with the message below.
   */
  @Override
  public ViewModelFactory get() {
    return Preconditions.checkNotNull(
        module.provideDashboardViewModel(
            remoteUseCaseProvider.get(),
            localUseCaseProvider.get(),
            dashboardResponseMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor, with an identical parameter list and order.
   */
  public static Factory<ViewModelFactory> create(
      DashboardModule module,
      Provider<DashboardUseCase> dashboardRemoteUseCaseProvider,
      Provider<DashboardDbUseCase> dashboardLocalUseCaseProvider,
      Provider<DashboardResponseMapper> dashboardResponseMapperProvider) {
    return new DashboardViewModelFactory(
        module,
        dashboardRemoteUseCaseProvider,
        dashboardLocalUseCaseProvider,
        dashboardResponseMapperProvider);
  }
}
