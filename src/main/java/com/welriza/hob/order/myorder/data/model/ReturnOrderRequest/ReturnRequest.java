/*
 * Builds the body of a return request: order and customer identifiers, the request date and
 * status, and lists of ReturnItem and ReturnComment objects. Gson nests those lists as JSON arrays
 * under items and comments. Values arrive only through setters and leave only through Gson
 * serialization. Fields never set remain null and, with Gson's defaults, are omitted from the
 * JSON.
 */
package com.welriza.hob.order.myorder.data.model.ReturnOrderRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReturnRequest implements Serializable {

    /**
     * Sent alongside the numeric order id; nothing here checks that the two agree.
     */
    @SerializedName("order_increment_id")
    @Expose
    private String orderIncrementId;
    @SerializedName("store_id")
    @Expose
    private Integer storeId;
    @SerializedName("customer_id")
    @Expose
    private Integer customerId;
    @SerializedName("date_requested")
    @Expose
    private String dateRequested;
    @SerializedName("order_id")
    @Expose
    private Integer orderId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("items")
    @Expose
    private List<ReturnItem> items = null;
    @SerializedName("comments")
    @Expose
    private List<ReturnComment> comments = null;

    public void setComments(List<ReturnComment> comments) {
        this.comments = comments;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setDateRequested(String dateRequested) {
        this.dateRequested = dateRequested;
    }

    /**
     * Stores the caller's list by reference, so changes made to that list before serialization
     * show up in the JSON. Passing null drops the items key under Gson's defaults.
     */
    public void setItems(List<ReturnItem> items) {
        this.items = items;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderIncrementId(String orderIncrementId) {
        this.orderIncrementId = orderIncrementId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }
}
