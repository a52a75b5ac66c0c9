/*
 * Outer body for the shipping-information call. It wraps the ShippingInformation under the
 * camel-case key addressInformation, while the keys inside use snake_case.
 */
package com.welriza.hob.cart.checkouts.data.model.shippinginforequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the shipping-information request.
 */
public class ShippingInformationRequest {

    @SerializedName("addressInformation")
    @Expose
    private ShippingInformation addressInformation;

    public void setAddressInformation(ShippingInformation addressInformation) {
        this.addressInformation = addressInformation;
    }
}
