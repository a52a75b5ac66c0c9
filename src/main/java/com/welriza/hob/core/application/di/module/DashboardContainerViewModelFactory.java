/*
 * Produces the dashboard container's ViewModelFactory. get() asks three providers for a
 * UserAccountUseCase, a DashboardProductsUseCase and an EmptyUseCase and passes them, in that
 * order, to DashboardModule.provideDashboardContainerViewModel. The constructor and the static
 * create take the same arguments and only store them, so no use case is built until get() runs.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.domain.usecase.DashboardProductsUseCase;
import com.welriza.hob.dashboard.domain.usecase.EmptyUseCase;
import com.welriza.hob.dashboard.domain.usecase.UserAccountUseCase;
import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DashboardContainerViewModelFactory
    implements Factory<ViewModelFactory> {
  private final DashboardModule module;

  /**
   * Filled from the constructor's second parameter, this provider supplies the first argument of
   * the module method.
   */
  private final Provider<UserAccountUseCase> containerRemoteUseCaseProvider;

  /**
   * Supplies the second module argument and is filled from the constructor's third parameter.
   */
  private final Provider<DashboardProductsUseCase> containerLocalUseCaseProvider;

  /**
   * Supplies the third module argument and is filled from the constructor's fourth parameter.
   */
  private final Provider<EmptyUseCase> containerUseCaseProvider;

  public DashboardContainerViewModelFactory(
      DashboardModule module,
      Provider<UserAccountUseCase> dashboardContainerRemoteUsecaseProvider,
      Provider<DashboardProductsUseCase> dashboardConatinerLocalUseCaseProvider,
      Provider<EmptyUseCase> dashboardConatinerUseCaseProvider) {
    this.module = module;
    this.containerRemoteUseCaseProvider = dashboardContainerRemoteUsecaseProvider;
    this.containerLocalUseCaseProvider = dashboardConatinerLocalUseCaseProvider;
    this.containerUseCaseProvider = dashboardConatinerUseCaseProvider;
  }

  /**
   * Every call queries all three providers, left to right, and a null module result raises a
   * NullPointerException instead of being returned.
   */
  @Override
  public ViewModelFactory get() {
    return Preconditions.checkNotNull(
        module.provideDashboardContainerViewModel(
            containerRemoteUseCaseProvider.get(),
            containerLocalUseCaseProvider.get(),
            containerUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelFactory> create(
      DashboardModule module,
      Provider<UserAccountUseCase> dashboardContainerRemoteUsecaseProvider,
      Provider<DashboardProductsUseCase> dashboardConatinerLocalUseCaseProvider,
      Provider<EmptyUseCase> dashboardConatinerUseCaseProvider) {
    return new DashboardContainerViewModelFactory(
        module, dashboardContainerRemoteUsecaseProvider, dashboardConatinerLocalUseCaseProvider,
        dashboardConatinerUseCaseProvider);
  }
}
