package com.welriza.hob.more.staticpage.data.repository;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;

import io.reactivex.s;

import retrofit2.Response;

/**
 * Every call returns the raw Retrofit Response, so callers can branch on the HTTP code before
 * parsing.
 */
public interface AboutRepository {
    s<Response<JsonObject>> addCartItem(CartItemWrapper cartItemRequest);

    s<Response<Integer>> createCart();

    s<Response<JsonObject>> addGuestCartItem(CartItemWrapper cartItemRequest);

    s<Response<JsonObject>> getTermsPage(String ifModifiedTime);

    s<Response<JsonArray>> getAboutPage(String ifModifiedTime);

}
