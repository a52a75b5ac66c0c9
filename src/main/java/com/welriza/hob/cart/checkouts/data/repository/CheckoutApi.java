/*
 * Declares the two remote checkout calls, shipping methods for an estimate request plus a version
 * id and payment methods for shipping information, each as an RxJava Single of the raw HTTP
 * Response so callers read the status code themselves.
 */
package com.welriza.hob.cart.checkouts.data.repository;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.checkouts.data.model.ShippingEstimateRequest;
import com.welriza.hob.cart.checkouts.data.model.shippinginforequest.ShippingInformationRequest;

import io.reactivex.Single;

import retrofit2.Response;

public interface CheckoutApi {
    Single<Response<JsonArray>> getShippingMethods(ShippingEstimateRequest request, String versionId);

    Single<Response<JsonObject>> getPaymentMethods(ShippingInformationRequest request);

}
