package com.welriza.hob.cart.confirmation.data.repository;

import com.google.gson.JsonObject;
import com.google.gson.h;
import com.welriza.hob.cart.confirmation.data.model.OrderResponse;
import com.welriza.hob.cart.confirmation.data.model.payment.PaymentDetails;

import io.reactivex.s;

import retrofit2.Response;

/**
 * Every call yields the raw Retrofit Response so use cases can branch on the HTTP status;
 * placeOrder's body arrives as a String.
 */
public interface ConfirmationService {
    s<Response<h>> generateOtpCod(JsonObject body);

    s<Response<h>> verifyOtp(JsonObject body);

    s<Response<String>> placeOrder(PaymentDetails paymentDetails);

    s<Response<JsonObject>> fetchChecksum(int orderId);

    s<Response<JsonObject>> fetchIncrementId(String id);

    s<Response<JsonObject>> fetchOrderStatus(OrderResponse requestBodyMap);
}
