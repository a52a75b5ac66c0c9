/*
 * Wishlist network calls, each returning a Single of the raw Retrofit Response: fetch yields a
 * JSON array, remove a Boolean, add an Integer.
 */
package com.welriza.hob.order.categories.data.repository;

import com.google.gson.JsonArray;

import io.reactivex.Single;

import retrofit2.Response;

public interface WishListRemoteData {

    Single<Response<JsonArray>> fetchWishlistItems(String authToken);

    Single<Response<Boolean>> removeItemFromWishlist(String itemId);

    Single<Response<Integer>> addItemToWishlist(String itemUrl);
}
