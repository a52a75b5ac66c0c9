/*
 * Has no inputs and yields the DashboardDbData that DashboardLocalUseCaseFactory and
 * DashboardContainerLocalUseCaseFactory take.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.data.repository.DashboardDbData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DashboardDbData from DashboardModule.provideDashboardDatabase, which takes no inputs.
 */
public final class DashboardDatabaseFactory implements Factory<DashboardDbData> {
  private final DashboardModule module;

  /**
   * Stores the module without calling it; only get() reaches provideDashboardDatabase.
   */
  public DashboardDatabaseFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public DashboardDbData get() {
    // Calls the module on every get(). A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideDashboardDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the Factory interface type.
   */
  public static Factory<DashboardDbData> create(DashboardModule module) {
    return new DashboardDatabaseFactory(module);
  }
}
