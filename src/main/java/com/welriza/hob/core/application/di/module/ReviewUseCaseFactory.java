/*
 * Produces a CartWishlistUseCase by passing CategoriesRemoteData to
 * CategoriesModule.provideReviewUseCase. Construction only records the module and the provider.
 * Each get() makes one lookup and one module call and keeps nothing afterwards.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.order.categories.domain.usecase.CartWishlistUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CartWishlistUseCase, but the module method it calls is named provideReviewUseCase, so a
 * rename on either side must be made on both.
 */
public final class ReviewUseCaseFactory implements Factory<CartWishlistUseCase> {
  private final CategoriesModule module;

  /**
   * Source of the remote data handed to the module, read only from get().
   */
  private final Provider<CategoriesRemoteData> categoriesRemoteDataProvider;

  /**
   * There are no null checks here, so a null argument shows up as NullPointerException when get()
   * runs.
   */
  public ReviewUseCaseFactory(CategoriesModule module,
      Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
    this.module = module;
    this.categoriesRemoteDataProvider = categoriesRemoteDataProvider;
  }

  /**
   * If the provider throws, the exception propagates and provideReviewUseCase is not called.
   */
  @Override
  public CartWishlistUseCase get() {
    // CategoriesRemoteData is requested again on each get(). A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideReviewUseCase(categoriesRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor that returns the Factory interface.
   */
  public static Factory<CartWishlistUseCase> create(CategoriesModule module,
      Provider<CategoriesRemoteData> categoriesRemoteDataProvider) {
    return new ReviewUseCaseFactory(module, categoriesRemoteDataProvider);
  }
}
