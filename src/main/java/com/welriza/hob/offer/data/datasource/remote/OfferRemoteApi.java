package com.welriza.hob.offer.data.datasource.remote;

import com.google.gson.h;
import com.google.gson.m;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;

import io.reactivex.s;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Each path is an absolute URL, so Retrofit ignores the configured base URL for these calls.
 */
public interface OfferRemoteApi {

    @GET("https://www.shop.example/rest/default/V1/getFlashPageData")
    s<Response<h>> getFlashPageData();

    @GET("https://www.shop.example/rest/V1/mobilebanner/offer_page")
    s<Response<h>> getOfferPageBanner();

    /**
     * Same endpoint as getFlashPageData. Only the caller-supplied headers differ.
     */
    @GET("https://www.shop.example/rest/default/V1/getFlashPageData")
    s<Response<h>> getFlashPageDataWithAuth(@HeaderMap Map<String, String> headers);

    /**
     * Retrofit substitutes cartId into the path, URL-encoding it.
     */
    @POST("https://www.shop.example/rest/V1/guest-carts/{cartId}/items")
    s<Response<m>> addItemsToGuestCart(
            @Path("cartId") String cartId,
            @Body CartItemWrapper cartItemWrapper
    );

    @POST("https://www.shop.example/rest/V1/carts/mine/items")
    s<Response<m>> addItemsToCart(
            @HeaderMap Map<String, String> headers,
            @Body CartItemWrapper cartItemWrapper
    );

    /**
     * The body is a bare integer, and fetchCartId returns this call.
     */
    @POST("https://www.shop.example/rest/V1/carts/mine")
    s<Response<Integer>> createCart(@HeaderMap Map<String, String> headers);


}
