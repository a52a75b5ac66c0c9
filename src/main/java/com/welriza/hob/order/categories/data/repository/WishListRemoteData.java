package com.welriza.hob.order.categories.data.repository;

import com.google.gson.h;

import io.reactivex.s;

import retrofit2.Response;

/**
 * WishListUseCase treats a false remove body, and a null or zero add body, as failure.
 */
public interface WishListRemoteData {

    s<Response<h>> fetchWishlistItems(String authToken);

    s<Response<Boolean>> removeItemFromWishlist(String itemId);

    s<Response<Integer>> addItemToWishlist(String itemUrl);
}
