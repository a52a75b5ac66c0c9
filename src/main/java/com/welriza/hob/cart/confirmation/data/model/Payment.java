/*
 * Gson model of an order's payment: amounts, shipping charges and ids all parsed as Double, the
 * method name as a string, and two loosely typed fields held as Object. Only base shipping amount,
 * method and account status have getters.
 */
package com.welriza.hob.cart.confirmation.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Payment {
    /**
     * Object lets Gson take any JSON type here; a number comes back as Double and text as String.
     */
    @Expose
    @SerializedName("account_status")
    private Object accountStatus;
    @Expose
    @SerializedName("additional_information")
    private List<String> additionalInformation = null;
    @Expose
    @SerializedName("base_amount_ordered")
    private Double baseAmountOrdered;
    @Expose
    @SerializedName("amount_ordered")
    private Double amountOrdered;
    @Expose
    @SerializedName("cc_last4")
    private Object ccLast4;
    /**
     * Ids are parsed as Double, so an id of 12 in the JSON reads back as 12.0.
     */
    @Expose
    @SerializedName("entity_id")
    private Double entityId;
    @Expose
    @SerializedName("parent_id")
    private Double parentId;
    @Expose
    @SerializedName("base_shipping_amount")
    private Double baseShippingAmount;
    @Expose
    @SerializedName("shipping_amount")
    private Double shippingAmount;
    @Expose
    @SerializedName("method")
    private String paymentMethod;

    public Double getBaseShippingAmount() {
        return baseShippingAmount;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * The account status of the payment, shown as the order's payment status.
     */
    public Object getPaymentStatus() {
        return accountStatus;
    }
}
