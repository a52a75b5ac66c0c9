/*
 * Top-level result of a membership lookup, tying together the nested customer, country, points and
 * coupon objects that Gson fills from JSON. Only the coupon list has a getter.
 */
package com.welriza.hob.cart.basket.data.model.ismember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IsMemberResponse {

    @SerializedName("registredFrom")
    @Expose
    private String registeredFrom;

    @SerializedName("verificationStatus")
    @Expose
    private Boolean verificationStatus;

    /**
     * A primitive long, so a missing key leaves it at 0, unlike the boxed fields that stay null.
     */
    @SerializedName("accuredPointsBlocked")
    @Expose
    private long accruedPointsBlocked;

    @SerializedName("responseTime")
    @Expose
    private String responseTime;

    @SerializedName("customerDetails")
    @Expose
    private CustomerDetails customerDetails;

    @SerializedName("country")
    @Expose
    private Country country;

    @SerializedName("pointsDetails")
    @Expose
    private PointsDetails pointsDetails;

    /**
     * Stays null when the JSON has no coupons key, so getCoupons can return null and callers must
     * check before iterating.
     */
    @SerializedName("coupons")
    @Expose
    private List<Coupon> coupons = null;

    public List<Coupon> getCoupons() {
        return coupons;
    }


}
