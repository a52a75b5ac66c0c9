/*
 * Gson model of a reward account response that combines customer details, country, points and
 * coupons. Getters expose only the customer, the points and the blocked-points value.
 */
package com.welriza.hob.reward.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RewardAccount implements Serializable {

    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    public PointsDetails getPointsDetails() {
        return pointsDetails;
    }

    public long getAccruedPointsBlocked() {
        return accruedPointsBlocked;
    }

    @Expose
    @SerializedName("customerDetails")
    private CustomerDetails customerDetails;
    @Expose
    @SerializedName("country")
    private Country country;
    @Expose
    @SerializedName("pointsDetails")
    private PointsDetails pointsDetails;
    @Expose
    @SerializedName("coupons")
    private List<Object> coupons = null;
    @Expose
    @SerializedName("registredFrom")
    private String registeredFrom;
    @Expose
    @SerializedName("verificationStatus")
    private Boolean verificationStatus;
    @Expose
    @SerializedName("responseTime")
    private String responseTime;
    /**
     * Gson matches the annotated key, not the field name, so the Java name can change freely but
     * the string cannot. As a primitive long, it reads as 0 when the key is missing.
     */
    @Expose
    @SerializedName("accuredPointsBlocked")
    private long accruedPointsBlocked;
}
