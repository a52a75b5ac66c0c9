/*
 * Turns the WishListRemoteData from its provider into a WishListUseCase through the
 * CategoriesModule. Every get() call repeats both steps and keeps no result.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.repository.WishListRemoteData;
import com.welriza.hob.order.categories.domain.usecase.WishListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a WishListUseCase by passing a WishListRemoteData to
 * CategoriesModule.provideWishListRemoteUseCase.
 */
public final class WishListRemoteUseCaseFactory implements Factory<WishListUseCase> {
  private final CategoriesModule module;

  /**
   * Read only inside get(), so constructing this factory does not create the remote data.
   */
  private final Provider<WishListRemoteData> wishListRemoteDataProvider;

  public WishListRemoteUseCaseFactory(CategoriesModule module,
      Provider<WishListRemoteData> wishListRemoteDataProvider) {
    this.module = module;
    this.wishListRemoteDataProvider = wishListRemoteDataProvider;
  }

  @Override
  public WishListUseCase get() {
    // The provider is queried on every call. A null from the module throws a NullPointerException
    // rather than returning null.
    return Preconditions.checkNotNull(module.provideWishListRemoteUseCase(wishListRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, typed as Factory.
   */
  public static Factory<WishListUseCase> create(CategoriesModule module,
      Provider<WishListRemoteData> wishListRemoteDataProvider) {
    return new WishListRemoteUseCaseFactory(module, wishListRemoteDataProvider);
  }
}
