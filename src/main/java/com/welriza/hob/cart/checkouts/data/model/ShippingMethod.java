/*
 * Gson model for one row of the estimate array. The carrier and method codes identify the choice,
 * and the amounts are boxed Doubles that stay null when their keys are absent.
 */
package com.welriza.hob.cart.checkouts.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the shipping estimate array. selected is transient and only marks the row the user
 * picked; it starts false so a new instance counts as not selected.
 */
public class ShippingMethod implements Serializable {

    @SerializedName("carrier_code")
    @Expose
    private String carrierCode;
    @SerializedName("method_code")
    @Expose
    private String methodCode;
    @SerializedName("method_title")
    @Expose
    private String methodTitle;
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("base_amount")
    @Expose
    private Double baseAmount;
    /**
     * Filled from the error_message key of the row when the server sends one.
     */
    @SerializedName("error_message")
    @Expose
    private String errorMessage;

    /**
     * Because it is transient, a copy restored by Java deserialization has null here instead of
     * false.
     */
    private transient Boolean selected = false;

    public String getCarrierCode() {
        return carrierCode;
    }

    public String getMethodCode() {
        return methodCode;
    }

    public String getMethodTitle() {
        return methodTitle;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getBaseAmount() {
        return baseAmount;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns the boxed value, so unboxing it on a deserialized copy, where selected is null,
     * throws a NullPointerException.
     */
    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
