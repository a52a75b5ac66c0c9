package com.welriza.hob.more.virtualbeauty.data.repository;

import com.google.gson.h;
import com.google.gson.m;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;

import io.reactivex.s;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.QueryMap;

/**
 * Data operations for the virtual beauty feature. Results keep the raw Retrofit Response so
 * callers can branch on the HTTP code.
 */
public interface VirtualBeautyRepository {

    s<Response<m>> addToBasket(CartItemWrapper item);

    s<Response<Integer>> fetchCartId();

    s<Response<m>> addToGuestBasket(CartItemWrapper item);

    s<Response<m>> fetchProducts(String etag, @QueryMap Map<String, String> options);

    s<Response<h>> fetchBanners();

    s<Response<m>> fetchCustomerProfile(String etag);
}
