package com.welriza.hob.order.myorder.data.repository;

import com.google.gson.h;
import com.google.gson.m;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.order.myorder.data.model.ReturnOrderRequest.ReturnRequest;

import io.reactivex.s;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.u;

/**
 * Declares the order, return and cancel endpoints; every call returns an s that emits the raw
 * Retrofit Response, so the callers must check the HTTP status themselves.
 */
public interface OrderRemoteApi {

    /**
     * The map built by MyOrderInteractor.buildQuery is passed here unchanged.
     */
    s<Response<m>> getOrderList(@u Map<String, String> queryMap);

    s<Response<m>> placeOrder(CartItemWrapper cartItem);

    s<Response<m>> getOrderDetails(String entityId);

    s<Response<m>> submitReturn(Map<String, ReturnRequest> returnRequest);

    s<Response<m>> getReturnStatus(String returnId);

    s<Response<m>> getReturnReasons();

    s<Response<m>> cancelOrder(String entityId, String itemId, String reason);

    /**
     * Cancel reasons come back as h rather than m; CancelOrderInteractor parses that body into a
     * list.
     */
    s<Response<h>> getCancelReasons();

    s<Response<Boolean>> isCancellable(Integer order_id);

    s<Response<Integer>> getOrderCount();

    s<Response<Integer>> getItemCount(String customer_id);

    s<Response<m>> getTrackingInfo(String increment_id);
}
