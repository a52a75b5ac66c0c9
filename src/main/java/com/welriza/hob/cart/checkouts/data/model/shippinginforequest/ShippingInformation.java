/*
 * Gson model of the addressInformation object: a shipping address, a billing address, and a
 * carrier code and method code in the same form as a ShippingMethod row's carrier_code and
 * method_code.
 */
package com.welriza.hob.cart.checkouts.data.model.shippinginforequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The addresses and the chosen shipping method sent before the payment methods are listed.
 */
public class ShippingInformation {

    @SerializedName("shipping_address")
    @Expose
    private ShippingAddress shippingAddress;
    @SerializedName("billing_address")
    @Expose
    private BillingAddress billingAddress;
    /**
     * Codes left unset are omitted from the JSON, like every other null field here.
     */
    @SerializedName("shipping_carrier_code")
    @Expose
    private String shippingCarrierCode;
    @SerializedName("shipping_method_code")
    @Expose
    private String shippingMethodCode;

    public void setShippingAddress(ShippingAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setShippingCarrierCode(String shippingCarrierCode) {
        this.shippingCarrierCode = shippingCarrierCode;
    }

    public void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }
}
