/*
 * Declares the Retrofit endpoints for checkout: saving payment information, sending and verifying
 * an OTP, placing an order, reading order details and fetching a checksum. Every path is an
 * absolute URL, which Retrofit uses in place of the client's base URL. Each call returns an RxJava
 * Single wrapping a Retrofit Response, so a non-2xx reply still arrives as a success and callers
 * must check isSuccessful.
 */
package com.welriza.hob.cart.confirmation.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.confirmation.data.model.OrderResponse;
import com.welriza.hob.cart.confirmation.data.model.payment.PaymentDetails;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Response;

public interface CheckoutApi {
    @POST("https://www.store.example/rest/V1/carts/mine/payment-information")
    Single<Response<String>> savePaymentInformation(
            @HeaderMap Map<String, String> headers,
            @Body PaymentDetails paymentDetails);

    @POST("https://www.store.example/rest/V1/magecomp-codverification/sendotp")
    Single<Response<JsonArray>> sendOtp(
            @HeaderMap Map<String, String> headers,
            @Body JsonObject body);

    @POST("https://www.store.example/rest//V1/magecomp-codverification/verifyotp")
    Single<Response<JsonArray>> verifyOtp(
            @HeaderMap Map<String, String> headers,
            @Body JsonObject body);

    @POST("https://www.store.example/rest/V1/orders")
    Single<Response<JsonObject>> placeOrder(
            @HeaderMap Map<String, String> headers,
            @Body OrderResponse orderResponse);

    @GET("https://www.store.example/rest/V1/getorderDetails/{entity_id}")
    Single<Response<JsonObject>> getOrderDetails(
            @HeaderMap Map<String, String> headers,
            @Path("entity_id") String entity_id);


    /**
     * Unlike the other endpoints it takes no header map, so no Authorization header is sent. The
     * int id is written into the path as its decimal text.
     */
    @GET("https://www.store.example/rest/V1/payubiz-seamless/getchecksum/{orderId}")
    Single<Response<JsonObject>> getPayuChecksum(@Path("orderId") int orderId);

}
