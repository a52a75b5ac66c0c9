package com.welriza.hob.offer.data.repository;

import com.google.gson.h;
import com.google.gson.m;

import com.welriza.hob.cart.basket.data.model.CartItemWrapper;

import io.reactivex.s;

import retrofit2.Response;

/**
 * Remote calls behind the offer screens. Every result arrives wrapped in a retrofit Response so
 * callers can inspect the HTTP status.
 */
public interface OfferRemoteDataSource {
    /**
     * OfferUseCase always passes null for section.
     */
    s<Response<h>> getOfferList(String section);

    s<Response<h>> getFlashSale();

    s<Response<h>> getFlashSaleCategories();

    s<Response<m>> addToBasket(CartItemWrapper cartItem);

    s<Response<m>> addToCart(CartItemWrapper cartItem);

    s<Response<Integer>> fetchCartId();
}
