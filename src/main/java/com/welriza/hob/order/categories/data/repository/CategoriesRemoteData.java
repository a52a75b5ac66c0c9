package com.welriza.hob.order.categories.data.repository;

import com.google.gson.h;
import com.google.gson.m;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;

import io.reactivex.s;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.u;

/**
 * Every call returns the retrofit2 Response rather than the bare body, so callers can switch on
 * the HTTP code, as AlphabetUseCase does. Body types differ per call: String, Boolean, Integer or
 * Gson trees. AlphabetUseCase calls fetchCategoryDetails with a null categoryId.
 */
public interface CategoriesRemoteData {
    s<Response<h>> fetchCategoryDetails(String categoryId);

    s<Response<h>> fetchAllCategories();

    s<Response<h>> fetchFilteredCategories(@u Map<String, String> options);

    s<Response<String>> fetchCategoryJson();

    s<Response<m>> fetchStoreList(String storeId, @u Map<String, String> options);

    s<Response<m>> addToWishlist(String productId, String authToken);

    s<Response<m>> updateStoreLocation(String storeId, @u Map<String, String> options);

    s<Response<m>> submitCheckout(String storeId, @u Map<String, String> options);

    s<Response<Boolean>> checkItemStatus(Integer storeId);

    s<Response<h>> fetchWishlistItems(String authToken);

    s<Response<m>> removeFromWishlist(String itemId, @retrofit2.http.s("sku") String sku);

    s<Response<h>> updateWishlistItem(String itemId, @retrofit2.http.a_2 m jsonObject);

    s<Response<h>> fetchWishlistByMap(String wishlistId, @u Map<String, String> options);

    s<Response<h>> fetchBrandProducts(@retrofit2.http.s("brand_id") String id);

    s<Response<m>> updateCartOptions(String itemId, @u Map<String, String> options);

    s<Response<m>> addToCart(CartItemWrapper cartItem);

    s<Response<Integer>> getCartCount();

    s<Response<m>> updateCart(CartItemWrapper cartItem);

    s<Response<m>> deleteCartItem(String id, @retrofit2.http.s("sku") String sku);

    s<Response<m>> updateCartItemOptions(String itemId, @retrofit2.http.s("sku") String sku, Map<String, Map<String, String>> options);

    s<Response<Integer>> addItemToWishlist(String id);

    s<Response<h>> fetchSearchSuggestions(String query);
}
