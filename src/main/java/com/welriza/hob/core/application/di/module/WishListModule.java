package com.welriza.hob.core.application.di.module;

import com.welriza.hob.wishlist.data.datasource.remote.WishListRemoteApi;
import com.welriza.hob.wishlist.data.repository.WishListRepository;
import com.welriza.hob.wishlist.domain.WishListUseCase;
import com.welriza.hob.wishlist.presentation.viewmodel.WishListViewModelFactory;
import retrofit2.Retrofit;

/**
 * Each method feeds the next: Retrofit, then WishListRemoteApi, then WishListRepository, then
 * WishListUseCase, then WishListViewModelFactory.
 */
public class WishListModule {

    /**
     * Retrofit.create throws if WishListRemoteApi is not an interface.
     */
    WishListRemoteApi provideWishListRemoteApi(Retrofit retrofit) {
        return retrofit.create(WishListRemoteApi.class);
    }

    /**
     * Callers see only WishListRepository. The object behind it is a new WishListRemoteDataSource
     * on every call.
     */
    WishListRepository provideWishListRepository(WishListRemoteApi wishListRemoteApi) {
        return new com.welriza.hob.wishlist.data.datasource.remote.WishListRemoteDataSource(wishListRemoteApi);
    }

    WishListUseCase provideWishListUseCase(WishListRepository wishListRemoteData) {
        return new WishListUseCase(wishListRemoteData);
    }

    WishListViewModelFactory provideWishListViewModel(WishListUseCase wishListUseCase) {
        return new WishListViewModelFactory(wishListUseCase);
    }

}
