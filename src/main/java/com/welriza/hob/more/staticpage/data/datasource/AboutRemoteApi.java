/*
 * Declares the Retrofit endpoints for the logged-in cart, the guest cart and two content pages.
 * Each annotation holds a full URL, which Retrofit uses in place of the client's base URL. Each
 * call returns a Single of the raw Response, so callers read the HTTP status code themselves.
 */
package com.welriza.hob.more.staticpage.data.datasource;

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

public interface AboutRemoteApi
{
    @POST("https://shop.example/rest/V1/carts/mine/items")
    Single<Response<JsonObject>> addCartItem(
            @HeaderMap Map<String, String> headers,
            @Body CartItemWrapper cartItemRequest
    );

    @POST("https://shop.example/rest/V1/carts/mine")
    Single<Response<Integer>> createCart(
            @HeaderMap Map<String, String> headers
    );

    /**
     * The cartId path segment is filled from the first argument.
     */
    @POST("https://shop.example/rest/V1/guest-carts/{cartId}/items")
    Single<Response<JsonObject>> addGuestCartItem(
           @Path("cartId") String cardId,
            @Body CartItemWrapper cartItemRequest
    );

    @GET("https://shop.example/rest/V1/cmsPage/16")
    Single<Response<JsonObject>> getTermsPage(

    );
    @GET("https://shop.example//rest/V1/mobilebanner/about_page")
    Single<Response<JsonArray>>  getAboutPage();
}
