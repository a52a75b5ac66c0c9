/*
 * Asks CategoriesModule for a WishListDbData on each get() call, with no inputs and nothing
 * cached.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.repository.WishListDbData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies WishListDbData from CategoriesModule.provideWishListDbData, which takes no
 * dependencies.
 */
public final class WishListDbDataFactory implements Factory<WishListDbData> {
  private final CategoriesModule module;

  public WishListDbDataFactory(CategoriesModule module) {
    this.module = module;
  }

  @Override
  public WishListDbData get() {
    // A null from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(
        module.provideWishListDbData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, typed as Factory.
   */
  public static Factory<WishListDbData> create(CategoriesModule module) {
    return new WishListDbDataFactory(module);
  }
}
