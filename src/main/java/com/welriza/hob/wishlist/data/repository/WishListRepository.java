/*
 * Data source contract for the wish list screen, covering fetching the list, adding an item to the
 * basket, removing an entry and fetching the cart id. Each call returns a Single that emits once.
 */
package com.welriza.hob.wishlist.data.repository;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;

import io.reactivex.Single;

import retrofit2.Response;

/**
 * Every call emits the raw Retrofit response, so status code handling belongs to WishListUseCase.
 */
public interface WishListRepository {
    /**
     * WishListUseCase always passes null here and fetches the whole list.
     */
    Single<Response<JsonArray>> fetchWishList(String keyword);
    Single<Response<JsonObject>> addToCart(CartItemWrapper cartItem);
    /**
     * Takes the id of the wish list entry.
     */
    Single<Response<Boolean>> removeFromWishList(String iteminWishListId);
    Single<Response<Integer>> fetchCartId();
}
