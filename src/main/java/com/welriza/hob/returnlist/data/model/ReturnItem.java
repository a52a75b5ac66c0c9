/*
 * Gson model for one return record inside the returns response, filled by field from the
 * serialized names; only the increment id, request date and status have getters, and those three
 * are what the use case copies into each ReturnModel.
 */
package com.welriza.hob.returnlist.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReturnItem {

    @Expose
    @SerializedName("increment_id")
    private String incrementId;
    @Expose
    @SerializedName("entity_id")
    private Integer entityId;
    @Expose
    @SerializedName("order_id")
    private Integer orderId;
    @Expose
    @SerializedName("order_increment_id")
    private String orderIncrementId;
    @Expose
    @SerializedName("store_id")
    private Integer storeId;
    @Expose
    @SerializedName("customer_id")
    private Integer customerId;
    @Expose
    @SerializedName("date_requested")
    private String dateRequested;
    /**
     * Declared as Object, so Gson keeps whatever JSON value arrives here, such as null, a string
     * or a nested map.
     */
    @Expose
    @SerializedName("customer_custom_email")
    private Object customerCustomEmail;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * The nested lists are typed as Object, so their entries stay generic Gson values that nothing
     * here reads, and a missing key leaves the field null.
     */
    @Expose
    @SerializedName("items")
    private List<Object> items = null;
    @Expose
    @SerializedName("comments")
    private List<Object> comments = null;
    @Expose
    @SerializedName("tracks")
    private List<Object> tracks = null;

    public String getDateRequested() {
        return dateRequested;
    }

    public String getIncrementId() {
        return incrementId;
    }

    public String getStatus() {
        return status;
    }
}
