/*
 * Exposes DashboardModule.provideOfferItemsProvider to Dagger as a Factory of OfferItemsProvider,
 * holding only the module.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.domain.usecase.OfferItemsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferItemsProviderFactory implements Factory<OfferItemsProvider> {
  private final DashboardModule module;

  /**
   * The module is not null-checked here. A null module surfaces as a NullPointerException on the
   * first get().
   */
  public OfferItemsProviderFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public OfferItemsProvider get() {
    // Each get() calls the module again, so nothing is cached here; a null result throws
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNull(module.provideOfferItemsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but returned as the Factory interface.
   */
  public static Factory<OfferItemsProvider> create(DashboardModule module) {
    return new OfferItemsProviderFactory(module);
  }
}
