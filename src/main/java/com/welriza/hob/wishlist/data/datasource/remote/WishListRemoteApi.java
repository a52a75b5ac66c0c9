/*
 * Declares the Retrofit endpoints for listing and deleting wishlist items and for adding to and
 * querying the customer's cart. The annotations use absolute URLs, which Retrofit uses in place of
 * the client's base URL. Every method takes a header map and returns an RxJava Single wrapping the
 * full Response, so callers can read the HTTP status as well as the body.
 */
package com.welriza.hob.wishlist.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WishListRemoteApi {

    @GET("https://www.store.example/rest/V1/wishlist/items")
    Single<Response<JsonArray>> getWishlistItems(@HeaderMap Map<String, String> headers);

    /**
     * item_id is substituted into the path, and Retrofit URL-encodes it by default.
     */
    @DELETE("https://www.store.example/rest/V1/wishlist/delete/{item_id}")
    Single<Response<Boolean>> removeFromWishlist(
            @HeaderMap Map<String, String> headers,
            @Path("item_id") String itemId
    );

    /**
     * This is a body-less POST whose reply is read as a single Integer.
     */
    @POST("https://www.store.example/rest/V1/carts/mine")
    Single<Response<Integer>> getCartCount(@HeaderMap Map<String, String> headers);

    @POST("https://www.store.example/rest/V1/carts/mine/items")
    Single<Response<JsonObject>> addItemsToCart(@HeaderMap Map<String, String> headers, @Body CartItemWrapper itemWrapper);
}
