/*
 * Contract between StaticPageUseCase and the remote data source for cart and page requests. Every
 * method returns a Single of the raw Response, which leaves the status code for the use case to
 * inspect.
 */
package com.welriza.hob.more.staticpage.data.repository;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;

import io.reactivex.Single;

import retrofit2.Response;

public interface AboutRepository {
    Single<Response<JsonObject>> addCartItem(CartItemWrapper cartItemRequest);

    Single<Response<Integer>> createCart();

    Single<Response<JsonObject>> addGuestCartItem(CartItemWrapper cartItemRequest);

    Single<Response<JsonObject>> getTermsPage(String ifModifiedTime);

    Single<Response<JsonArray>> getAboutPage(String ifModifiedTime);

}
