/*
 * Adapts WishListModule.provideWishListRepository to Dagger's Factory interface, turning a
 * WishListRemoteApi from the provider into a WishListRepository whenever get() runs.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.wishlist.data.datasource.remote.WishListRemoteApi;
import com.welriza.hob.wishlist.data.repository.WishListRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the WishListRepository that WishListModule builds from a WishListRemoteApi.
 */
public final class WishListRepositoryFactory implements Factory<WishListRepository> {
    private final WishListModule module;
    private final Provider<WishListRemoteApi> wishListRemoteApiProvider;

    public WishListRepositoryFactory(WishListModule module, Provider<WishListRemoteApi> wishListRemoteApiProvider) {
        this.module = module;
        this.wishListRemoteApiProvider = wishListRemoteApiProvider;
    }


    @Override
    public WishListRepository get() {
        // Nothing is cached, so every get() asks the provider for an API and calls the module
        // again. A null repository makes checkNotNull throw NullPointerException with the message.
        return Preconditions.checkNotNull(module.provideWishListRepository(wishListRemoteApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }


    /**
     * Static equivalent of the constructor, returned under the Factory type.
     */
    public static Factory<WishListRepository> create(WishListModule module, Provider<WishListRemoteApi> wishListRemoteApiProvider) {
        return new WishListRepositoryFactory(module, wishListRemoteApiProvider);
    }

}
