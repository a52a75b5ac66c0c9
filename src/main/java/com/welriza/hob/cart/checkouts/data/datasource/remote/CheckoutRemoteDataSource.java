/*
 * Implements the repository's CheckoutApi by building a new header map for each call and
 * forwarding it to CheckoutRemoteApi. The Authorization value is read from preferences at call
 * time, so a token stored by a refresh is used by the next request without rebuilding this object.
 */
package com.welriza.hob.cart.checkouts.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.checkouts.data.model.ShippingEstimateRequest;
import com.welriza.hob.cart.checkouts.data.model.shippinginforequest.ShippingInformationRequest;
import com.welriza.hob.cart.checkouts.data.repository.CheckoutApi;
import com.welriza.hob.core.database.AppPreferences2;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * Adapts CheckoutApi to the remote interface. Both calls carry the stored customer token as the
 * Authorization header.
 */
public class CheckoutRemoteDataSource implements CheckoutApi {
    /**
     * Package-private and not final; the constructor is the only place in this class that sets it.
     */
    CheckoutRemoteApi api;

    public CheckoutRemoteDataSource(CheckoutRemoteApi api) {
        this.api = api;
    }

    /**
     * The app version goes with the estimate as the "version" header.
     */
    @Override
    public Single<Response<JsonArray>> getShippingMethods(ShippingEstimateRequest request, String versionId) {
        Map<String,String> headers = new HashMap<>();
        // The stored token is sent exactly as it is, with no scheme prefix added here.
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        headers.put("version", versionId);
        return api.getShippingMethods(headers, request);
    }

    @Override
    public Single<Response<JsonObject>> getPaymentMethods(ShippingInformationRequest request) {
        Map<String,String> headers = new HashMap<>();
        headers.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.getPaymentMethods(headers, request);
    }
}
