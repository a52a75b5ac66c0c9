/*
 * Receives a return record as Gson decodes it from JSON: its own ids, the order it belongs to,
 * store, customer, request date and status, plus items, comments and tracks. No accessors are
 * declared, so Gson sets the fields only through reflection.
 */
package com.welriza.hob.order.myorder.data.model.ReturnOrderResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReturnOrder implements Serializable {

    @SerializedName("entity_id")
    @Expose
    private Integer entityId;
    @SerializedName("increment_id")
    @Expose
    private String incrementId;
    @SerializedName("order_id")
    @Expose
    private Integer orderId;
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
    /**
     * Typed as Object, so whatever JSON value arrives is kept in Gson's generic form; a null or
     * missing key leaves null.
     */
    @SerializedName("customer_custom_email")
    @Expose
    private Object customerCustomEmail;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The element type is Object, so elements become generic maps, lists or primitives rather than
     * typed item objects.
     */
    @SerializedName("items")
    @Expose
    private List<Object> items = null;
    @SerializedName("comments")
    @Expose
    private List<Object> comments = null;
    @SerializedName("tracks")
    @Expose
    private List<Object> tracks = null;

}
