/*
 * Declares the reactive endpoints that the confirmation use cases call: OTP generation and
 * verification, order placement, and checksum, increment-id and order-status lookups. Each emits
 * one Retrofit Response, and the callers branch on its status code.
 */
package com.welriza.hob.cart.confirmation.data.repository;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.welriza.hob.cart.confirmation.data.model.OrderResponse;
import com.welriza.hob.cart.confirmation.data.model.payment.PaymentDetails;

import io.reactivex.Single;

import retrofit2.Response;

public interface ConfirmationService {
    Single<Response<JsonArray>> generateOtpCod(JsonObject body);

    Single<Response<JsonArray>> verifyOtp(JsonObject body);

    Single<Response<String>> placeOrder(PaymentDetails paymentDetails);

    Single<Response<JsonObject>> fetchChecksum(int orderId);

    Single<Response<JsonObject>> fetchIncrementId(String id);

    Single<Response<JsonObject>> fetchOrderStatus(OrderResponse requestBodyMap);
}
