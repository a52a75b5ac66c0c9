/*
 * Turns the argument-free DashboardModule.provideDashboardContainerUseCase into a Dagger Factory
 * that defers the call until get().
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.domain.usecase.EmptyUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an EmptyUseCase straight from the module; no other dependency is needed.
 */
public final class DashboardContainerUseCaseFactory implements Factory<EmptyUseCase> {
  private final DashboardModule module;

  /**
   * Stores only the module; a null module fails later in get() with a plain NullPointerException.
   */
  public DashboardContainerUseCaseFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public EmptyUseCase get() {
    // Every call invokes the module method again. A null from it throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideDashboardContainerUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Factory-typed counterpart of the constructor.
   */
  public static Factory<EmptyUseCase> create(DashboardModule module) {
    return new DashboardContainerUseCaseFactory(module);
  }
}
