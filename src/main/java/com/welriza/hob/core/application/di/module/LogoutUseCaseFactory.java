/*
 * Turns DashboardRemoteData into a LogoutUseCase through DashboardModule.provideLogoutUseCase. The
 * data provider is stored unresolved and only asked inside get(). Each request resolves the data
 * first, then lets the module build the use case, then rejects a null result.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.data.repository.DashboardRemoteData;
import com.welriza.hob.dashboard.domain.usecase.LogoutUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a LogoutUseCase from provideLogoutUseCase, which is the type AccountViewModelFactory
 * takes as its input.
 */
public final class LogoutUseCaseFactory implements Factory<LogoutUseCase> {
  private final DashboardModule module;

  /**
   * If this provider throws, get() fails before the module is called.
   */
  private final Provider<DashboardRemoteData> dashboardRemoteDataProvider;

  public LogoutUseCaseFactory(DashboardModule module,
      Provider<DashboardRemoteData> dashboardRemoteDataProvider) {
    this.module = module;
    this.dashboardRemoteDataProvider = dashboardRemoteDataProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The provider is asked once per call, and a null from the module throws NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.provideLogoutUseCase(dashboardRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Works like the constructor, exposed as the Factory interface.
   */
  public static Factory<LogoutUseCase> create(DashboardModule module,
      Provider<DashboardRemoteData> dashboardRemoteDataProvider) {
    return new LogoutUseCaseFactory(module, dashboardRemoteDataProvider);
  }
}
