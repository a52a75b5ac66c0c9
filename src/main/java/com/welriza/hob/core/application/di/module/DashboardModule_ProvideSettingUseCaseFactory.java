/*
 * Adapts DashboardModule.provideSettingUseCase to the Factory interface. create or the constructor
 * binds the module and a DashboardRemoteData provider, and get() combines them.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.data.repository.DashboardRemoteData;
import com.welriza.hob.dashboard.domain.usecase.SettingsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SettingsUseCase from DashboardModule over the dashboard remote data. That provider is
 * queried on each get().
 */
public final class DashboardModule_ProvideSettingUseCaseFactory implements Factory<SettingsUseCase> {
  private final DashboardModule module;

  private final Provider<DashboardRemoteData> dashboardRemoteDataProvider;

  public DashboardModule_ProvideSettingUseCaseFactory(DashboardModule module,
      Provider<DashboardRemoteData> dashboardRemoteDataProvider) {
    this.module = module;
    this.dashboardRemoteDataProvider = dashboardRemoteDataProvider;
  }

  /**
   * The module receives whatever the provider returns at that moment. If the module returns a null
   * SettingsUseCase, checkNotNull throws a NullPointerException with the given message rather than
   * returning null.
   */
  @Override
  public SettingsUseCase get() {
    return Preconditions.checkNotNull(module.provideSettingUseCase(dashboardRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsUseCase> create(DashboardModule module,
      Provider<DashboardRemoteData> dashboardRemoteDataProvider) {
    return new DashboardModule_ProvideSettingUseCaseFactory(module, dashboardRemoteDataProvider);
  }
}
