package com.welriza.hob.cart.confirmation.data.datasource.remote;

import com.google.gson.h;
import com.google.gson.m;
import com.welriza.hob.cart.confirmation.data.model.OrderResponse;
import com.welriza.hob.cart.confirmation.data.model.payment.PaymentDetails;
import com.welriza.hob.cart.confirmation.data.repository.ConfirmationService;
import com.welriza.hob.core.database.AppPreferences2;

import io.reactivex.s;

import java.util.HashMap;
import java.util.Map;

import retrofit2.t;

public class CheckoutRemoteDataSource implements ConfirmationService {
    private final CheckoutApi checkoutApi;

    public CheckoutRemoteDataSource(CheckoutApi checkoutApi) {
        this.checkoutApi = checkoutApi;
    }

    @Override
    public s<t<m>> fetchOrderStatus(OrderResponse orderResponse) {
        Map<String, String> orderRequest = new HashMap<>();
        orderRequest.put("Authorization", "Bearer " + AppPreferences2.getInstance().getMagentoAdminToken());

        return checkoutApi.placeOrder(orderRequest, orderResponse);
    }

    @Override
    public s<t<h>> verifyOtp(m object) {
        Map<String, String> orderRequest = new HashMap<>();
        orderRequest.put("Authorization",AppPreferences2.getInstance().getMagentoToken());
        return checkoutApi.verifyOtp(orderRequest, object);
    }

    @Override
    public s<t<String>> placeOrder(PaymentDetails paymentDetails) {
        Map<String, String> orderRequest = new HashMap<>();
        orderRequest.put("Authorization",AppPreferences2.getInstance().getMagentoToken());
        return checkoutApi.savePaymentInformation(orderRequest, paymentDetails);
    }

    @Override
    public s<t<m>> fetchIncrementId(String orderId) {
        Map<String, String> orderRequest = new HashMap<>();
        orderRequest.put("Authorization", "Bearer " +AppPreferences2.getInstance().getMagentoAdminToken());
        return checkoutApi.getOrderDetails(orderRequest, orderId);
    }

    @Override
    public s<t<h>> generateOtpCod(m object) {
        Map<String, String> orderRequest = new HashMap<>();
        orderRequest.put("Authorization",AppPreferences2.getInstance().getMagentoToken());
        return checkoutApi.sendOtp(orderRequest, object);
    }

    @Override
    public s<t<m>> fetchChecksum(int orderId) {
        return checkoutApi.getPayuChecksum(orderId);
    }

}
