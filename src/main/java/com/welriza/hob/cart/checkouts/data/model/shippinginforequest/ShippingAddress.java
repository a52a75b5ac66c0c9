/*
 * Shipping address body: every BillingAddress key plus an extension_attributes object.
 */
package com.welriza.hob.cart.checkouts.data.model.shippinginforequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shipping address sent with the shipping information; extension attributes carry the pickup
 * store code for store pickup.
 */
public class ShippingAddress extends BillingAddress {

    @SerializedName("extension_attributes")
    @Expose
    private ShippingAddressExtension extensionAttributes;

    public void setExtensionAttributes(ShippingAddressExtension extensionAttributes) {
        this.extensionAttributes = extensionAttributes;
    }

    /**
     * Serialized under extension_attributes. It becomes an empty JSON object while
     * pickupLocationCode is unset, and the whole key is omitted while extensionAttributes is
     * unset.
     */
    public static class ShippingAddressExtension {

        @SerializedName("pickup_location_code")
        @Expose
        private String pickupLocationCode;

        public void setPickupLocationCode(String pickupLocationCode) {
            this.pickupLocationCode = pickupLocationCode;
        }
    }
}
