/*
 * Implements OrderRemoteApi by building an Authorization header for each call and handing it to
 * MyOrderRemoteApi together with the call's arguments. Two header forms are used. The cart,
 * reorder, token and wishlist calls send the stored token as it is. Return metadata, cancel,
 * return submission, order details and the order list send the admin token prefixed by the stored
 * token type and a space. Tokens are read from the AppPreferences2 singleton when a method is
 * called, not when the returned Single is subscribed. A Single that is kept and subscribed again
 * later still sends the header captured at that first call.
 */
package com.welriza.hob.order.myorder.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.order.myorder.data.model.ReturnOrderRequest.ReturnRequest;
import com.welriza.hob.order.myorder.data.repository.OrderRemoteApi;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class MyOrderRemoteDataSource implements OrderRemoteApi {

    private MyOrderRemoteApi api;

    public MyOrderRemoteDataSource(MyOrderRemoteApi api) {
        this.api = api;
    }



    @Override
    public Single<Response<JsonObject>> addToCart(CartItemWrapper jsonObject) {

        Map<String, String> map = new HashMap<>();
        // The token is sent as stored, with no type prefix.
        map.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.addToCart(map, jsonObject);
    }

    @Override
    public Single<Response<Integer>> createCart(){

       Map<String, String> map = new HashMap<>();
        map.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.createCart(map);
    }

    @Override
    public Single<Response<JsonObject>> getReturnAttributeMetadata(String attributeCode) {

        HashMap<String, String> map = new HashMap<>();
        // The header is the token type, a space, then the admin token. For example, type "Bearer"
        // and token "abc" give "Bearer abc".
        map.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " + AppPreferences2.getInstance().getMagentoAdminToken());
        return api.getReturnAttributeMetadata(map, attributeCode);
    }

    @Override
    public Single<Response<JsonObject>> cancelOrder(String orderEntityId, String itemId, String cancellationReason) {

        HashMap<String, String> map = new HashMap<>();
        map.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " + AppPreferences2.getInstance().getMagentoAdminToken());
        return api.cancelOrderItem(map, orderEntityId, itemId, cancellationReason);
    }

    @Override
    public Single<Response<JsonObject>> submitReturn(Map<String, ReturnRequest> returnRequest) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " + AppPreferences2.getInstance().getMagentoAdminToken());
        return api.submitReturn(map, returnRequest);
    }

    @Override
    public Single<Response<JsonObject>> reorder(String orderEntityId) {
        HashMap<String, String> map = new HashMap<>();
        // Reorder uses the plain token form, unlike order details and cancel, which use the
        // prefixed admin form.
        map.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.reorder(map, orderEntityId);
    }

    @Override
    public Single<Response<JsonObject>> getOrderDetails(String orderEntityId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " + AppPreferences2.getInstance().getMagentoAdminToken());
        return api.getOrderDetails(map, orderEntityId);
    }

    @Override
    public Single<Response<JsonObject>> getUasToken() {
        HashMap<String, String> map = new HashMap<>();
        map.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.getUasToken(map);
    }

    @Override
    public Single<Response<Integer>> addToWishlist(String itemId) {
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.addToWishlist(map, itemId);
    }

    @Override
    public Single<Response<JsonObject>> getOrderList(Map<String, String> mapData) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " + AppPreferences2.getInstance().getMagentoAdminToken());
        // mapData is forwarded untouched, and every entry becomes a query parameter of the orders
        // request.
        return api.getOrders(map,mapData);
    }



    @Override
    public Single<Response<Boolean>> removeFromWishlist(Integer itemId) {
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        // String.valueOf gives the Integer's decimal text, so 42 becomes "42". A null itemId
        // resolves to the Object overload and becomes the text "null".
        return api.removeFromWishlist(map, String.valueOf(itemId));
    }

    @Override
    public Single<Response<JsonArray>> getCancelReasons() {
        // This is the only call made without an Authorization header.
        return api.getCancelReasons();
    }

}
