package com.welriza.hob.wishlist.data.repository;

import com.google.gson.h;
import com.google.gson.m;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;

import io.reactivex.s;

import retrofit2.Response;

/**
 * Every call emits the raw Retrofit response, so status code handling belongs to WishListUseCase.
 */
public interface WishListRemoteDataSource {
    /**
     * WishListUseCase always passes null here and fetches the whole list.
     */
    s<Response<h>> fetchWishList(String keyword);
    s<Response<m>> addToCart(CartItemWrapper cartItem);
    s<Response<Boolean>> removeFromWishList(String iteminWishListId);
    s<Response<Integer>> fetchCartId();
}
