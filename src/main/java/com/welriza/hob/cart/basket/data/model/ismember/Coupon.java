/*
 * Represents a coupon from the member response: Gson fills status, end time and code from JSON,
 * while the selected flag is local state with no JSON mapping. The two-argument constructor builds
 * a coupon from just a code and a flag, leaving status and end time null.
 */
package com.welriza.hob.cart.basket.data.model.ismember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coupon {

    @SerializedName("couponStatus")
    @Expose
    private String couponStatus;

    @SerializedName("couponEndTime")
    @Expose
    private String couponEndTime;

    @SerializedName("code")
    @Expose
    private String code;

    private boolean selected;

    /**
     * A no-argument constructor lets Gson create instances before filling fields.
     */
    public Coupon() {
    }

    public Coupon(String couponCode, boolean isSelected) {
        this.code = couponCode;
        this.selected = isSelected;
    }

    public String getCode() {
        return code;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCode(String couponCode) {
        code = couponCode;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
