/*
 * Supplies the categories ViewModelFactory by passing a CartWishlistUseCase from
 * reviewUseCaseProvider to CategoriesModule.provideReviewViewModel. Nothing is cached here, so
 * every get() fetches the use case and calls the module once more.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.domain.usecase.CartWishlistUseCase;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReviewViewModelFactory implements Factory<ViewModelFactory> {
  private final CategoriesModule module;

  /**
   * Read on every get(), never at construction.
   */
  private final Provider<CartWishlistUseCase> reviewUseCaseProvider;

  public ReviewViewModelFactory(CategoriesModule module,
      Provider<CartWishlistUseCase> reviewUseCaseProvider) {
    this.module = module;
    this.reviewUseCaseProvider = reviewUseCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // A null from provideReviewViewModel is rejected with NullPointerException and the message
    // below rather than returned.
    return Preconditions.checkNotNull(module.provideReviewViewModel(reviewUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelFactory> create(CategoriesModule module,
      Provider<CartWishlistUseCase> reviewUseCaseProvider) {
    return new ReviewViewModelFactory(module, reviewUseCaseProvider);
  }
}
