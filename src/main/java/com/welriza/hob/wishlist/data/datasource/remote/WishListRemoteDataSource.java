/*
 * Implements WishListRepository by forwarding each call to WishListRemoteApi. Every call builds a
 * new header map with an Authorization entry read from AppPreferences2. Because the token is read
 * at call time, not stored, a token saved later is picked up by the next request without
 * rebuilding this object.
 */
package com.welriza.hob.wishlist.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.wishlist.data.repository.WishListRepository;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class WishListRemoteDataSource implements WishListRepository {

    private WishListRemoteApi remoteApi;

    public WishListRemoteDataSource(WishListRemoteApi wishListRemoteApi) {
        this.remoteApi = wishListRemoteApi;
    }

    @Override
    public Single<Response<JsonArray>> fetchWishList(String syncTime) {
        Map<String, String> options = new HashMap<>();
        // The stored token is used exactly as saved, with no prefix added here, so it must already
        // be in the form the server expects.
        options.put("Authorization",
                AppPreferences2.getInstance().getMagentoToken());
        return remoteApi.getWishlistItems(options);
    }

    @Override
    public Single<Response<Boolean>> removeFromWishList(String itemId) {
        Map<String, String> options = new HashMap<>();
        options.put("Authorization",
                AppPreferences2.getInstance().getMagentoToken());
        // itemId is passed through unchanged and becomes the {item_id} path segment of the DELETE
        // request.
        return remoteApi.removeFromWishlist(options, itemId);
    }

    @Override
    public Single<Response<JsonObject>> addToCart(CartItemWrapper jsonObject) {
        Map<String, String> options = new HashMap<>();
        options.put("Authorization",
                AppPreferences2.getInstance().getMagentoToken());
        // The CartItemWrapper is sent as the JSON request body, and the reply is returned raw as a
        // JsonObject.
        return remoteApi.addItemsToCart(options, jsonObject);
    }

    /**
     * The cart id is the Integer returned by the POST to carts/mine, which the API declares as
     * getCartCount.
     */
    @Override
    public Single<Response<Integer>> fetchCartId() {
        Map<String, String> options = new HashMap<>();
        options.put("Authorization",
                AppPreferences2.getInstance().getMagentoToken());
        return remoteApi.getCartCount(options);
    }
}
