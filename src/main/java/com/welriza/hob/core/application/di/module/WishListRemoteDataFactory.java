/*
 * Builds WishListRemoteData from a CategoriesRemoteApi. The API is taken from its provider when
 * get() runs, not when the factory is made, and every call asks the module again.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.datasource.remote.CategoriesRemoteApi;
import com.welriza.hob.order.categories.data.repository.WishListRemoteData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies WishListRemoteData through
 * CategoriesModule.provideWishListRemoteData, built on CategoriesRemoteApi.
 */
public final class WishListRemoteDataFactory
    implements Factory<WishListRemoteData> {
  private final CategoriesModule module;

  /**
   * The API provider is read lazily. Its own scope decides whether each call gets the same API
   * object.
   */
  private final Provider<CategoriesRemoteApi> categoriesRemoteApiProvider;

  public WishListRemoteDataFactory(
      CategoriesModule module,
      Provider<CategoriesRemoteApi> categoriesRemoteApiProvider) {
    this.module = module;
    this.categoriesRemoteApiProvider = categoriesRemoteApiProvider;
  }

  @Override
  public WishListRemoteData get() {
    // The API provider is queried on each call. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWishListRemoteData(categoriesRemoteApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new instance through the constructor, typed as the Factory interface.
   */
  public static Factory<WishListRemoteData> create(
      CategoriesModule module,
      Provider<CategoriesRemoteApi> categoriesRemoteApiProvider) {
    return new WishListRemoteDataFactory(module, categoriesRemoteApiProvider);
  }
}
