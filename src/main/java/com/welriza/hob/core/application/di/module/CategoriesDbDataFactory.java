/*
 * Gives the graph a lazily invoked handle on CategoriesModule.provideCategoriesDbData; neither the
 * constructor nor create() calls anything on the module.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.repository.CategoriesDbData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields CategoriesDbData from the module alone, without any provider inputs.
 */
public final class CategoriesDbDataFactory implements Factory<CategoriesDbData> {
  private final CategoriesModule module;

  /**
   * A null module is only noticed when get() dereferences it, as a NullPointerException without
   * the message below.
   */
  public CategoriesDbDataFactory(CategoriesModule module) {
    this.module = module;
  }

  @Override
  public CategoriesDbData get() {
    // Called anew on each get(), and a null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCategoriesDbData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoriesDbData> create(CategoriesModule module) {
    return new CategoriesDbDataFactory(module);
  }
}
