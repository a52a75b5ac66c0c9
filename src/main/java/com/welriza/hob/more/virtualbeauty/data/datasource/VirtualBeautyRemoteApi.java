/*
 * Declares the Retrofit endpoints behind VirtualBeautyDataSource, each returning a Single of the
 * raw Response so callers can branch on the status code. Only the customer profile path is
 * relative and resolves against the client's base URL; the others are absolute URLs, which
 * Retrofit uses in place of the base URL.
 */
package com.welriza.hob.more.virtualbeauty.data.datasource;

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
import retrofit2.http.QueryMap;

public interface VirtualBeautyRemoteApi {

    /**
     * Relative path, so the host comes from the Retrofit base URL rather than the absolute shop
     * URLs below.
     */
    @GET("api/ns/customer/v1/view")
    Single<Response<JsonObject>> fetchCustomerProfile(@HeaderMap Map<String, String> headerMap);

    /**
     * Each map entry becomes one query parameter, which is how the SKU search criteria reach the
     * server.
     */
    @GET("https://www.shop.example/rest/default/V2/ktpl/products")
    Single<Response<JsonObject>> fetchProducts(@QueryMap Map<String, String> options);

    @POST("https://www.shop.example/rest/V1/carts/mine/items")
    Single<Response<JsonObject>> addItemsToCart(@HeaderMap Map<String, String> headerMap, @Body CartItemWrapper jsonObject);

    @GET("https://www.shop.example/rest/V1/mobilebanner/virtual_beauty")
    Single<Response<JsonArray>> fetchBanners();

    /**
     * The cartId argument fills the {cartId} segment of the path.
     */
    @POST("https://www.shop.example/rest/V1/guest-carts/{cartId}/items")
    Single<Response<JsonObject>> addItemsToGuestCart(@Path("cartId") String cartId, @Body CartItemWrapper jsonObject);

    /**
     * The body is parsed as a plain Integer, the id of the created cart.
     */
    @POST("https://www.shop.example/rest/V1/carts/mine")
    Single<Response<Integer>> createCart(@HeaderMap Map<String, String> headerMap);
}
