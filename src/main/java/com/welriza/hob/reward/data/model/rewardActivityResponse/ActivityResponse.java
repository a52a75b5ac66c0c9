/*
 * Holds reward-activity data read from JSON through the @SerializedName keys: paging values,
 * points and spending totals, a currency and the list of Transaction rows. Only the transaction
 * count, lifetime points, total spending and the transaction list have getters, and each may
 * return null when its key is missing.
 */
package com.welriza.hob.reward.data.model.rewardActivityResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ActivityResponse implements Serializable {

    @Expose
    @SerializedName("timeStamp")
    private Long timeStamp;

    @Expose
    @SerializedName("page")
    private Integer page;

    @Expose
    @SerializedName("pageSize")
    private Integer pageSize;

    @Expose
    @SerializedName("toalTxnCount")
    private Integer totalTxnCount;

    @Expose
    @SerializedName("lifetimeEarnedPoints")
    private Integer lifetimeEarnedPoints;

    @Expose
    @SerializedName("totalSpending")
    private Integer totalSpending;

    @Expose
    @SerializedName("currency")
    private String currency;

    /**
     * Stays null when the JSON has no "transactions" key, because Gson leaves unmatched fields as
     * they are, so callers must check before iterating.
     */
    @Expose
    @SerializedName("transactions")
    private List<Transaction> transactions = null;

    public Integer getLifetimeEarnedPoints() {
        return lifetimeEarnedPoints;
    }

    public Integer getTotalTxnCount() {
        return totalTxnCount;
    }

    public Integer getTotalSpending() {
        return totalSpending;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }
}
