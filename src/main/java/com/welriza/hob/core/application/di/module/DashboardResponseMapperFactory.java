/*
 * Defers DashboardModule.provideDashboardResponseMapper behind a Dagger Factory; its output is the
 * third input of DashboardScreenViewModelFactory.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.domain.usecase.DashboardResponseMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no providers; DashboardModule.provideDashboardResponseMapper alone yields the
 * DashboardResponseMapper.
 */
public final class DashboardResponseMapperFactory implements Factory<DashboardResponseMapper> {
  private final DashboardModule module;

  /**
   * Keeps only the module and never calls it here, so building this factory creates no mapper.
   */
  public DashboardResponseMapperFactory(DashboardModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module. A null return throws NullPointerException.
   */
  @Override
  public DashboardResponseMapper get() {
    return Preconditions.checkNotNull(module.provideDashboardResponseMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Factory-typed counterpart of the constructor.
   */
  public static Factory<DashboardResponseMapper> create(DashboardModule module) {
    return new DashboardResponseMapperFactory(module);
  }
}
