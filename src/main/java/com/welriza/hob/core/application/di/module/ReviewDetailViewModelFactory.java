/*
 * Builds a ViewModelFactory from a CartWishlistUseCase through
 * CategoriesModule.provideReviewDetailViewModel. The module and the use case provider are fixed at
 * construction. get() takes a use case, passes it in and returns the module's result after a null
 * check.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.domain.usecase.CartWishlistUseCase;
import com.welriza.hob.order.categories.presentation.viewmodel.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ViewModelFactory from a CartWishlistUseCase. MakeupDetailViewModelFactory yields the same
 * type from a CategoryBaseUseCase instead.
 */
public final class ReviewDetailViewModelFactory implements Factory<ViewModelFactory> {
    private final CategoriesModule module;

    /**
     * Yields the CartWishlistUseCase and is queried only inside get().
     */
    private final Provider<CartWishlistUseCase> reviewUseCaseProvider;

    /**
     * Stores both references without validation, so a null one fails only on the first get().
     */
    public ReviewDetailViewModelFactory(CategoriesModule module, Provider<CartWishlistUseCase> reviewUseCaseProvider) {
        this.module = module;
        this.reviewUseCaseProvider = reviewUseCaseProvider;
    }

    @Override
    public ViewModelFactory get() {
        // The use case is fetched on each get. A null from provideReviewDetailViewModel throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideReviewDetailViewModel(reviewUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory on each call, typed as Factory<ViewModelFactory>.
     */
    public static Factory<ViewModelFactory> create(CategoriesModule module, Provider<CartWishlistUseCase> reviewUseCaseProvider) {
        return new ReviewDetailViewModelFactory(module, reviewUseCaseProvider);
    }
}
