package com.welriza.hob.cart.checkouts.data.repository;

import com.google.gson.h;
import com.google.gson.m;
import com.welriza.hob.cart.checkouts.data.model.ShippingEstimateRequest;
import com.welriza.hob.cart.checkouts.data.model.shippinginforequest.ShippingInformationRequest;

import io.reactivex.s;

import retrofit2.t;

public interface CheckoutApi {
    /**
     * Shipping estimate takes a version id with the request; payment methods need shipping
     * information instead.
     */
    s<t<h>> getShippingMethods(ShippingEstimateRequest request, String versionId);

    s<t<m>> getPaymentMethods(ShippingInformationRequest request);

}
