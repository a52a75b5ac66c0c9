package com.welriza.hob.order.myorder.data.repository;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.order.myorder.data.model.ReturnOrderRequest.ReturnRequest;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.QueryMap;

/**
 * Declares the order, return and cancel endpoints; every call returns a Single that emits the raw
 * Retrofit Response, so the callers must check the HTTP status themselves.
 */
public interface OrderRemoteApi {

    /**
     * The map built by MyOrderInteractor.buildQuery is passed here unchanged.
     */
    Single<Response<JsonObject>> getOrderList(@QueryMap Map<String, String> queryMap);

    Single<Response<JsonObject>> addToCart(CartItemWrapper cartItem);

    Single<Response<JsonObject>> getOrderDetails(String entityId);

    Single<Response<JsonObject>> submitReturn(Map<String, ReturnRequest> returnRequest);

    Single<Response<JsonObject>> reorder(String entityId);

    Single<Response<JsonObject>> getUasToken();

    Single<Response<JsonObject>> cancelOrder(String entityId, String itemId, String reason);

    /**
     * Cancel reasons come back as JsonArray rather than JsonObject; CancelOrderInteractor parses that body into a
     * list.
     */
    Single<Response<JsonArray>> getCancelReasons();

    Single<Response<Boolean>> removeFromWishlist(Integer itemId);

    Single<Response<Integer>> createCart();

    Single<Response<Integer>> addToWishlist(String itemId);

    Single<Response<JsonObject>> getReturnAttributeMetadata(String attributeCode);
}
