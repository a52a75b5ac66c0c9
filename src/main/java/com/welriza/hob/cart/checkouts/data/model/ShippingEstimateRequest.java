/*
 * Request body for the shipping-method estimate, which Gson serializes as an object with a single
 * address key.
 */
package com.welriza.hob.cart.checkouts.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welriza.hob.cart.checkouts.data.model.shippinginforequest.BillingAddress;

/**
 * Body of the shipping estimate request: the delivery address the methods are estimated for.
 */
public class ShippingEstimateRequest {

    @SerializedName("address")
    @Expose
    private EstimateAddress address;

    public void setAddress(EstimateAddress address) {
        this.address = address;
    }

    /**
     * The address as the estimate expects it: the billing address's fields, region as plain text beside
     * its code and id.
     */
    public static class EstimateAddress extends BillingAddress {
    }
}
