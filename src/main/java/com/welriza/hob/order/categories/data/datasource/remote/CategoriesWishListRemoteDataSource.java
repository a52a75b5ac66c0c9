/*
 * Implements WishListRemoteData by building a fresh header map on every call and passing it,
 * together with any item id, straight to CategoriesRemoteApi. No threading or error handling is
 * added, and each Single is returned from the api unchanged.
 */
package com.welriza.hob.order.categories.data.datasource.remote;

import com.google.gson.JsonArray;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.order.categories.data.repository.WishListRemoteData;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * Wishlist calls over CategoriesRemoteApi. Every call puts the stored token as Authorization
 * without a check, so each one needs a stored token; Retrofit refuses a null header-map value.
 */
public class CategoriesWishListRemoteDataSource implements WishListRemoteData {

    private CategoriesRemoteApi api;

    public CategoriesWishListRemoteDataSource(CategoriesRemoteApi api) {
        this.api = api;
    }

    @Override
    public Single<Response<Integer>> addItemToWishlist(String item_id) {
        Map<String, String> headers = new HashMap<>();
        // The token is read again on each call, so a token stored after this object was built is
        // still picked up.
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.addToWishlist(headers, item_id);
    }


    @Override
    public Single<Response<JsonArray>> fetchWishlistItems(String brand) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.getWishlistItems(headers);
    }

    @Override
    public Single<Response<Boolean>> removeItemFromWishlist(String item_id) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        // As declared by the api, removal answers with a Boolean while addition answers with an
        // Integer.
        return api.removeFromWishlist(headers, item_id);

    }
}
