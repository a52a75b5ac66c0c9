/*
 * Declares the Retrofit calls for the offer page and for adding items to carts. Every endpoint is
 * a full URL, which Retrofit uses in place of any configured base URL. Each call returns a Single
 * of Response, so an HTTP error status arrives as a normal emission whose code must be checked,
 * not as an error.
 */
package com.welriza.hob.offer.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OfferRemoteApi {

    @GET("https://www.shop.example/rest/default/V1/getFlashPageData")
    Single<Response<JsonArray>> getFlashPageData();

    @GET("https://www.shop.example/rest/V1/mobilebanner/offer_page")
    Single<Response<JsonArray>> getOfferPageBanner();

    /**
     * Same endpoint as getFlashPageData, sent with headers supplied by the caller.
     */
    @GET("https://www.shop.example/rest/default/V1/getFlashPageData")
    Single<Response<JsonArray>> getFlashPageDataWithAuth(@HeaderMap Map<String, String> headers);

    /**
     * cartId fills the path segment; this guest variant sends no headers.
     */
    @POST("https://www.shop.example/rest/V1/guest-carts/{cartId}/items")
    Single<Response<JsonObject>> addItemsToGuestCart(
            @Path("cartId") String cartId,
            @Body CartItemWrapper cartItemWrapper
    );

    @POST("https://www.shop.example/rest/V1/carts/mine/items")
    Single<Response<JsonObject>> addItemsToCart(
            @HeaderMap Map<String, String> headers,
            @Body CartItemWrapper cartItemWrapper
    );

    /**
     * The response body is a bare Integer.
     */
    @POST("https://www.shop.example/rest/V1/carts/mine")
    Single<Response<Integer>> createCart(@HeaderMap Map<String, String> headers);


}
