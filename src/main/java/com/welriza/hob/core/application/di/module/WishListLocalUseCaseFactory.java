/*
 * Resolves a WishListDbData from its provider, then builds the use case with the CategoriesModule
 * method. Both steps run again on every get() call.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.repository.WishListDbData;
import com.welriza.hob.order.categories.domain.usecase.WishListDbUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies WishListDbUseCase through CategoriesModule.provideWishListLocalUseCase. It is built on
 * WishListDbData, the type WishListDbDataFactory supplies.
 */
public final class WishListLocalUseCaseFactory
    implements Factory<WishListDbUseCase> {
  private final CategoriesModule module;

  /**
   * This provider is read lazily in get(). Its scope decides whether different use cases share one
   * data object.
   */
  private final Provider<WishListDbData> wishListDbDataProvider;

  public WishListLocalUseCaseFactory(
      CategoriesModule module, Provider<WishListDbData> wishListDbDataProvider) {
    this.module = module;
    this.wishListDbDataProvider = wishListDbDataProvider;
  }

  @Override
  public WishListDbUseCase get() {
    // The data provider is queried on each call. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWishListLocalUseCase(wishListDbDataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new instance through the constructor, typed as the Factory interface.
   */
  public static Factory<WishListDbUseCase> create(
      CategoriesModule module, Provider<WishListDbData> wishListDbDataProvider) {
    return new WishListLocalUseCaseFactory(module, wishListDbDataProvider);
  }
}
