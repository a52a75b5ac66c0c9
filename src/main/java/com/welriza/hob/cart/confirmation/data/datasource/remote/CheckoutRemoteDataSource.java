/*
 * Implements ConfirmationService by turning each service call into a CheckoutApi request, with an
 * Authorization header built at call time from AppPreferences2. Order creation and order-details
 * lookups use the admin token with a "Bearer " prefix. Payment saving and both OTP calls send the
 * customer token as it is. Because the token is read on every call, a token refreshed in
 * preferences applies to the next request without rebuilding this object.
 */
package com.welriza.hob.cart.confirmation.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.confirmation.data.model.OrderResponse;
import com.welriza.hob.cart.confirmation.data.model.payment.PaymentDetails;
import com.welriza.hob.cart.confirmation.data.repository.ConfirmationService;
import com.welriza.hob.core.database.AppPreferences2;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class CheckoutRemoteDataSource implements ConfirmationService {
    private final CheckoutApi checkoutApi;

    public CheckoutRemoteDataSource(CheckoutApi checkoutApi) {
        this.checkoutApi = checkoutApi;
    }

    /**
     * Posts the given OrderResponse to the orders endpoint through placeOrder, authorized with the
     * admin token.
     */
    @Override
    public Single<Response<JsonObject>> fetchOrderStatus(OrderResponse orderResponse) {
        Map<String, String> orderRequest = new HashMap<>();
        orderRequest.put("Authorization", "Bearer " + AppPreferences2.getInstance().getMagentoAdminToken());

        return checkoutApi.placeOrder(orderRequest, orderResponse);
    }

    @Override
    public Single<Response<JsonArray>> verifyOtp(JsonObject object) {
        Map<String, String> orderRequest = new HashMap<>();
        orderRequest.put("Authorization",AppPreferences2.getInstance().getMagentoToken());
        return checkoutApi.verifyOtp(orderRequest, object);
    }

    /**
     * Saves payment information for the customer's cart through savePaymentInformation. The reply
     * body is read as a plain String.
     */
    @Override
    public Single<Response<String>> placeOrder(PaymentDetails paymentDetails) {
        Map<String, String> orderRequest = new HashMap<>();
        orderRequest.put("Authorization",AppPreferences2.getInstance().getMagentoToken());
        return checkoutApi.savePaymentInformation(orderRequest, paymentDetails);
    }

    @Override
    public Single<Response<JsonObject>> fetchIncrementId(String orderId) {
        Map<String, String> orderRequest = new HashMap<>();
        orderRequest.put("Authorization", "Bearer " +AppPreferences2.getInstance().getMagentoAdminToken());
        return checkoutApi.getOrderDetails(orderRequest, orderId);
    }

    @Override
    public Single<Response<JsonArray>> generateOtpCod(JsonObject object) {
        Map<String, String> orderRequest = new HashMap<>();
        orderRequest.put("Authorization",AppPreferences2.getInstance().getMagentoToken());
        return checkoutApi.sendOtp(orderRequest, object);
    }

    /**
     * Sends no Authorization header, because getPayuChecksum accepts none.
     */
    @Override
    public Single<Response<JsonObject>> fetchChecksum(int orderId) {
        return checkoutApi.getPayuChecksum(orderId);
    }

}
