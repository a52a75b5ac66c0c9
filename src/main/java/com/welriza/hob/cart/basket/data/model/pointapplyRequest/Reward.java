/*
 * Pairs the member's current point balance with the points to apply; both are fixed at
 * construction because the class has no setters.
 */
package com.welriza.hob.cart.basket.data.model.pointapplyRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reward {

    @SerializedName("current_balace")
    @Expose
    private Integer currentBalance;
    @SerializedName("apply_point")
    @Expose
    private Integer applyPoint;

    /**
     * Either argument may be null; Gson then leaves that key out by default.
     */
    public Reward(Integer currentBalance, Integer applyPoint) {
        this.currentBalance = currentBalance;
        this.applyPoint = applyPoint;
    }
}
