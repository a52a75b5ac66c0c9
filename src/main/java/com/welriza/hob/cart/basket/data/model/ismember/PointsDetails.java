/*
 * Holds a member's point balance and its worth as boxed integers, which stay null when the JSON
 * leaves them out.
 */
package com.welriza.hob.cart.basket.data.model.ismember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointsDetails {

    @SerializedName("pointBalance")
    @Expose
    private Integer pointBalance;

    @SerializedName("pointBalanceWorth")
    @Expose
    private Integer pointBalanceWorth;

}
