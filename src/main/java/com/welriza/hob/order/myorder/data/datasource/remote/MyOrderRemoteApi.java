/*
 * Declares the Retrofit calls behind the order screens: creating a cart and adding to it, the
 * order list and order details, cancelling an item and fetching the cancel reasons, returns,
 * reorder, a token fetch and wishlist changes. Every method returns an RxJava Single of the raw
 * Retrofit Response, so a non-2xx answer still arrives as a Response, and the caller reads the
 * HTTP code and body itself. Each endpoint carries an absolute URL, which Retrofit uses in place
 * of any base URL. Headers are passed in on each call through HeaderMap; getCancelReasons is the
 * only call that takes none.
 */
package com.welriza.hob.order.myorder.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.order.myorder.data.model.ReturnOrderRequest.ReturnRequest;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MyOrderRemoteApi {

    @POST("https://www.store.example/rest/V1/carts/mine/items")
    Single<Response<JsonObject>> addToCart(@HeaderMap Map<String, String> headers, @Body CartItemWrapper cartItemWrapper);

    /**
     * The body is parsed as a bare Integer, so the answer must be a JSON number.
     */
    @POST("https://www.store.example/rest/V1/carts/mine")
    Single<Response<Integer>> createCart(@HeaderMap Map<String, String> headers);

    @GET("https://www.store.example/rest/V1/returnsAttributeMetadata/{attributeCode}")
    Single<Response<JsonObject>> getReturnAttributeMetadata(@HeaderMap HashMap<String, String> header, @Path("attributeCode") String attributeCode);

    /**
     * The order id goes into the path, while the item id and the reason travel as query
     * parameters, which Retrofit URL-encodes.
     */
    @POST("https://www.store.example/rest/V1/orderitems/{entity_id}/cancel")
    Single<Response<JsonObject>> cancelOrderItem(@HeaderMap HashMap<String, String> header,
                                                      @Path("entity_id") String orderEntityId,
                                                      @Query("itemId") String itemId,
                                                      @Query("cancelReason") String cancellationReason);



    @GET("https://www.store.example/rest/V1/orders/{entity_id}")
    Single<Response<JsonObject>> getOrderDetails(@HeaderMap HashMap<String, String> header, @Path("entity_id") String orderEntityId);



    @GET("https://www.store.example/rest/V1/cancelreason")
    Single<Response<JsonArray>> getCancelReasons();



    /**
     * Gson writes the map as a JSON object: each key becomes a top-level field name whose value is
     * one ReturnRequest.
     */
    @POST("https://www.store.example/rest/V1/returns")
    Single<Response<JsonObject>> submitReturn(@HeaderMap HashMap<String, String> header, @Body Map<String, ReturnRequest> returnRequest);

    @POST("https://www.store.example/rest/V1/reorder/{entity_id}")
    Single<Response<JsonObject>> reorder(@HeaderMap HashMap<String, String> header, @Path("entity_id") String orderEntityId);

    @GET("https://www.store.example//rest/default/V1/bazaarvoice/uastoken")
    Single<Response<JsonObject>> getUasToken(@HeaderMap HashMap<String, String> header);

    @POST("https://www.store.example//rest/V1/wishlist/add/{item_id}")
    Single<Response<Integer>> addToWishlist(@HeaderMap Map<String, String> headers, @Path("item_id") String orderEntityId);

    /**
     * The path segment arrives as a String; the data source converts its Integer id before
     * calling.
     */
    @DELETE("https://www.store.example/rest/V1/wishlist/delete/{item_id}")
    Single<Response<Boolean>> removeFromWishlist(@HeaderMap Map<String, String> headers, @Path("item_id") String sku);

    /**
     * Each entry of params becomes one query parameter, so the caller builds all filters and
     * paging.
     */
    @GET("https://www.store.example/rest/V1/orders")
    Single<Response<JsonObject>> getOrders(@HeaderMap HashMap<String, String> header, @QueryMap Map<String, String> params);
}
