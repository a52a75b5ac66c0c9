package com.welriza.hob.cart.confirmation.data.datasource.remote;

import com.google.gson.h;
import com.google.gson.m;
import com.welriza.hob.cart.confirmation.data.model.OrderResponse;
import com.welriza.hob.cart.confirmation.data.model.payment.PaymentDetails;

import io.reactivex.s;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.t;

public interface CheckoutApi {
    @POST("https://www.store.example/rest/V1/carts/mine/payment-information")
    s<t<String>> savePaymentInformation(
            @HeaderMap Map<String, String> headers,
            @Body PaymentDetails paymentDetails);

    @POST("https://www.store.example/rest/V1/magecomp-codverification/sendotp")
    s<t<h>> sendOtp(
            @HeaderMap Map<String, String> headers,
            @Body m body);

    @POST("https://www.store.example/rest//V1/magecomp-codverification/verifyotp")
    s<t<h>> verifyOtp(
            @HeaderMap Map<String, String> headers,
            @Body m body);

    @POST("https://www.store.example/rest/V1/orders")
    s<t<m>> placeOrder(
            @HeaderMap Map<String, String> headers,
            @Body OrderResponse orderResponse);

    @GET("https://www.store.example/rest/V1/getorderDetails/{entity_id}")
    s<t<m>> getOrderDetails(
            @HeaderMap Map<String, String> headers,
            @Path("entity_id") String entity_id);


    @GET("https://www.store.example/rest/V1/payubiz-seamless/getchecksum/{orderId}")
    s<t<m>> getPayuChecksum(@Path("orderId") int orderId);

}
