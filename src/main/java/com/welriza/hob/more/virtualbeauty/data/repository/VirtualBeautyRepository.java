/*
 * Contract between the virtual beauty interactors and the data source, returning raw Retrofit
 * responses wrapped in Single. Every method maps to one remote call; the etag parameters are part
 * of the contract even though VirtualBeautyDataSource ignores them.
 */
package com.welriza.hob.more.virtualbeauty.data.repository;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.QueryMap;

public interface VirtualBeautyRepository {

    Single<Response<JsonObject>> addToBasket(CartItemWrapper item);

    /**
     * Creates a cart for the signed-in user; the body is the new cart id.
     */
    Single<Response<Integer>> fetchCartId();

    Single<Response<JsonObject>> addToGuestBasket(CartItemWrapper item);

    /**
     * Options are query parameters, such as the SKU filters built by VirtualBeautyInteractor.
     */
    Single<Response<JsonObject>> fetchProducts(String etag, @QueryMap Map<String, String> options);

    Single<Response<JsonArray>> fetchBanners();

    Single<Response<JsonObject>> fetchCustomerProfile(String etag);
}
