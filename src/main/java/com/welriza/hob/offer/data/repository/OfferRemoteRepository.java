/*
 * Declares the network operations the offer feature relies on: listing offers, the flash sale and
 * its categories, adding an item to the basket or the cart, and fetching a cart id. Each is a
 * Single that yields one Response, or an error.
 */
package com.welriza.hob.offer.data.repository;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.welriza.hob.cart.basket.data.model.CartItemWrapper;

import io.reactivex.Single;

import retrofit2.Response;

/**
 * Remote calls behind the offer screens. Every result arrives wrapped in a retrofit Response so
 * callers can inspect the HTTP status.
 */
public interface OfferRemoteRepository {
    /**
     * OfferUseCase always passes null for section.
     */
    Single<Response<JsonArray>> getOfferList(String section);

    Single<Response<JsonArray>> getFlashSale();

    Single<Response<JsonArray>> getFlashSaleCategories();

    /**
     * addToBasket and addToCart take the same CartItemWrapper type; what separates them is left to
     * the implementation.
     */
    Single<Response<JsonObject>> addToBasket(CartItemWrapper cartItem);

    Single<Response<JsonObject>> addToCart(CartItemWrapper cartItem);

    Single<Response<Integer>> fetchCartId();
}
