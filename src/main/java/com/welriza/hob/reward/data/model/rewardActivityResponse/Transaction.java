/*
 * Models one activity row inside ActivityResponse: order and store identifiers, earned and burned
 * points, bill amount, date and type. The five getters cover order number, store, earned points,
 * type and date. The id, burned points and bill amount are kept but have no getter.
 */
package com.welriza.hob.reward.data.model.rewardActivityResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Transaction implements Serializable {

    @Expose
    @SerializedName("txnOid")
    private Integer txnOid;

    /**
     * Kept as the raw JSON text, and no date parsing happens in this class.
     */
    @Expose
    @SerializedName("txnDate")
    private String txnDate;

    @Expose
    @SerializedName("totalBurnPoints")
    private Integer totalBurnPoints;

    @Expose
    @SerializedName("totalEarnPoints")
    private Integer totalEarnPoints;

    @Expose
    @SerializedName("billAmount")
    private Double billAmount;

    @Expose
    @SerializedName("storeName")
    private String storeName;

    @Expose
    @SerializedName("transactionType")
    private String transactionType;

    @Expose
    @SerializedName("orderNumber")
    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getStoreName() {
        return storeName;
    }

    public Integer getTotalEarnPoints() {
        return totalEarnPoints;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTxnDate() {
        return txnDate;
    }
}
