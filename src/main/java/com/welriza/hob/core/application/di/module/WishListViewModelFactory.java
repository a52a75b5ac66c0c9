/*
 * Adapts WishListModule.provideWishListViewModel to Dagger's Factory interface, producing the
 * presentation WishListViewModelFactory from a WishListUseCase supplied by the provider.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.wishlist.domain.WishListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the wish list screen's WishListViewModelFactory (same simple name as this class, so
 * written in full) built from WishListUseCase, the type WishListModule_ProvideWishListUseCaseFactory yields.
 */
public final class WishListViewModelFactory implements Factory<com.welriza.hob.wishlist.presentation.viewmodel.WishListViewModelFactory> {
    private final WishListModule module;


    /**
     * Read once per get(), so a provider that builds fresh use cases gives each view model factory
     * a fresh input.
     */
    private final Provider<WishListUseCase> wishListUseCaseProvider;

    public WishListViewModelFactory(WishListModule module, Provider<WishListUseCase> wishListUseCaseProvider) {
        this.module = module;
        this.wishListUseCaseProvider = wishListUseCaseProvider;
    }

    @Override
    public com.welriza.hob.wishlist.presentation.viewmodel.WishListViewModelFactory get() {
        // The use case is obtained before the module call. A null result from
        // provideWishListViewModel throws NullPointerException instead of being returned.
        return Preconditions.checkNotNull(module.provideWishListViewModel(wishListUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<com.welriza.hob.wishlist.presentation.viewmodel.WishListViewModelFactory> create(WishListModule module, Provider<WishListUseCase> wishListUseCaseProvider) {
        return new WishListViewModelFactory(module, wishListUseCaseProvider);
    }
}
