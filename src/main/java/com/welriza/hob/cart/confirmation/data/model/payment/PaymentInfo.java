/*
 * Payment method part of the order request: a method name, additional data and extension
 * attributes, each written by Gson under its annotated key. Setters exist for the method and the
 * extension attributes; additionalData has no setter here.
 */
package com.welriza.hob.cart.confirmation.data.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentInfo implements Serializable {

    @Expose
    @SerializedName("method")
    private String method;

    @Expose
    @SerializedName("additional_data")
    private AdditionalData additionalData;

    @Expose
    @SerializedName("extension_attributes")
    private PaymentExtensionAttributes extensionAttributes;

    public void setExtensionAttributes(PaymentExtensionAttributes extensionAttributes) {
        this.extensionAttributes = extensionAttributes;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
