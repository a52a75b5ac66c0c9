/*
 * Retrofit declarations for the two checkout calls, each returning an RxJava Single of the raw
 * Response so that callers can read the HTTP status as well as the Gson-parsed body. The caller
 * builds the header map.
 */
package com.welriza.hob.cart.checkouts.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.checkouts.data.model.ShippingEstimateRequest;
import com.welriza.hob.cart.checkouts.data.model.shippinginforequest.ShippingInformationRequest;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Checkout calls on the customer's cart. Every path is a full URL, so the base URL of the Retrofit
 * instance is ignored.
 */
public interface CheckoutRemoteApi {

    /**
     * The body comes back as a JSON array with one entry per shipping method.
     */
    @POST("https://www.store.example/rest/V1/carts/mine/estimate-shipping-methods")
    Single<Response<JsonArray>> getShippingMethods(@HeaderMap Map<String,String> headers, @Body ShippingEstimateRequest request);

    @POST("https://www.store.example/rest/V1/carts/mine/shipping-information")
    Single<Response<JsonObject>> getPaymentMethods(@HeaderMap Map<String,String> headers, @Body ShippingInformationRequest request);
}
