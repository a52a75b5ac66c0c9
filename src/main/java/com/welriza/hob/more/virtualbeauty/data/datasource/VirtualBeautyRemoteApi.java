package com.welriza.hob.more.virtualbeauty.data.datasource;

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
import retrofit2.http.QueryMap;

/**
 * Endpoints for the virtual beauty screens. Only fetchCustomerProfile has a relative path. The
 * others use absolute URLs, which Retrofit sends as written instead of resolving them against the
 * base URL.
 */
public interface VirtualBeautyRemoteApi {

    @GET("api/ns/customer/v1/view")
    s<Response<m>> fetchCustomerProfile(@HeaderMap Map<String, String> headerMap);

    @GET("https://www.shop.example/rest/default/V2/ktpl/products")
    s<Response<m>> fetchProducts(@QueryMap Map<String, String> options);

    @POST("https://www.shop.example/rest/V1/carts/mine/items")
    s<Response<m>> addItemsToCart(@HeaderMap Map<String, String> headerMap, @Body CartItemWrapper jsonObject);

    @GET("https://www.shop.example/rest/V1/mobilebanner/virtual_beauty")
    s<Response<h>> fetchBanners();

    /**
     * cartId is substituted into the {cartId} path segment, so it has to be set before this call.
     */
    @POST("https://www.shop.example/rest/V1/guest-carts/{cartId}/items")
    s<Response<m>> addItemsToGuestCart(@Path("cartId") String cartId, @Body CartItemWrapper jsonObject);

    @POST("https://www.shop.example/rest/V1/carts/mine")
    s<Response<Integer>> createCart(@HeaderMap Map<String, String> headerMap);
}
