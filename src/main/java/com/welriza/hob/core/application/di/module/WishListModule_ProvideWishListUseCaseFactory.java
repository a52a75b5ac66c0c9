/*
 * Builds a WishListUseCase by reading a WishListRepository from the provider and passing it to
 * WishListModule. Each get() call repeats both steps and keeps no result.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.wishlist.data.repository.WishListRepository;
import com.welriza.hob.wishlist.domain.WishListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the WishListUseCase built from WishListRepository, the type
 * WishListRepositoryFactory yields. WishListViewModelFactory takes this use case type.
 */
public final class WishListModule_ProvideWishListUseCaseFactory implements Factory<WishListUseCase> {
    private final WishListModule module;
    /**
     * Despite the name, this provider yields a WishListRepository, which is what the module method
     * receives.
     */
    private final Provider<WishListRepository> wishListRemoteDataProvider;


    public WishListModule_ProvideWishListUseCaseFactory(WishListModule module, Provider<WishListRepository> wishListRemoteDataProvider) {
        this.module = module;
        this.wishListRemoteDataProvider = wishListRemoteDataProvider;
    }

    @Override
    public WishListUseCase get() {
        // The data source comes from its provider on every call. A null from the module throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideWishListUseCase(wishListRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }


    /**
     * Same effect as the constructor, with the result typed as Factory.
     */
    public static Factory<WishListUseCase> create(WishListModule module, Provider<WishListRepository> wishListRemoteDataProvider) {
        return new WishListModule_ProvideWishListUseCaseFactory(module, wishListRemoteDataProvider);
    }

}
