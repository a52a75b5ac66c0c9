/*
 * Maps a JSON configuration holding the merchant key, merchant id, salt key and a nested
 * order_data object, which Gson parses into a PayuPaymentRequest.
 */
package com.welriza.hob.cart.confirmation.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayuSdkConfig implements Serializable {

    @Expose
    @SerializedName("merchant_key")
    private String merchantKey;
    @Expose
    @SerializedName("merchant_id")
    private String merchantId;
    /**
     * Serializing this class also serializes orderData, which works because PayuPaymentRequest
     * implements Serializable.
     */
    @Expose
    @SerializedName("order_data")
    private PayuPaymentRequest orderData;

    public String getMerchantKey() {
        return merchantKey;
    }

    public PayuPaymentRequest getOrderData() {
        return orderData;
    }

    public String getSaltKey() {
        return saltKey;
    }

    @Expose
    @SerializedName("salt_key")
    private String saltKey;
}
