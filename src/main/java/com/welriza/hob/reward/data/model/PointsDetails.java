/*
 * Gson model for a point balance and its worth. Only the balance has a getter, and it returns null
 * if the JSON lacks that key.
 */
package com.welriza.hob.reward.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PointsDetails implements Serializable {

    @Expose
    @SerializedName("pointBalance")
    private Integer pointBalance;
    @Expose
    @SerializedName("pointBalanceWorth")
    private Integer pointBalanceWorth;

    public Integer getPointBalance() {
        return pointBalance;
    }
}
