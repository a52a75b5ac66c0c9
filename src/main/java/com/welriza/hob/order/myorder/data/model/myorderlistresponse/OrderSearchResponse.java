/*
 * Gson-bound result of the order search; unlike the order types it isn't Serializable, so it can't
 * be passed as a Serializable extra.
 */
package com.welriza.hob.order.myorder.data.model.myorderlistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the customer's orders and the number of orders in all pages.
 */
public class OrderSearchResponse {

    /**
     * Explicitly null, which is also the default; a response without "items" leaves it null rather
     * than empty.
     */
    @Expose
    @SerializedName("items")
    private List<Order> items = null;
    @Expose
    @SerializedName("total_count")
    private Integer totalCount;

    public List<Order> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}
