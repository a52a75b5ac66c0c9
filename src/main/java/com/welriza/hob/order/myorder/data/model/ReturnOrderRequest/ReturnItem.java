/*
 * Describes one order line in a return request: four quantity fields, the order item it refers to,
 * and free-text status, resolution, condition and reason. Callers fill it through setters, and
 * Gson writes the fields out under the annotated keys; nothing in this class reads them back. The
 * quantities are boxed Integers, so an unset one stays null and, under Gson's defaults, is left
 * out of the JSON rather than sent as zero.
 */
package com.welriza.hob.order.myorder.data.model.ReturnOrderRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReturnItem implements Serializable {

    @SerializedName("qty_returned")
    @Expose
    private Integer qtyReturned;
    @SerializedName("qty_approved")
    @Expose
    private Integer qtyApproved;
    @SerializedName("qty_authorized")
    @Expose
    private Integer qtyAuthorized;
    @SerializedName("qty_requested")
    @Expose
    private Integer qtyRequested;
    /**
     * Names which order line is being returned. Nothing here ties it to the order ids in the
     * enclosing ReturnRequest.
     */
    @SerializedName("order_item_id")
    @Expose
    private Integer orderItemId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("resolution")
    @Expose
    private String resolution;
    @SerializedName("condition")
    @Expose
    private String condition;
    @SerializedName("reason")
    @Expose
    private String reason;

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setOrderItemId(Integer orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setQtyApproved(Integer qtyApproved) {
        this.qtyApproved = qtyApproved;
    }

    public void setQtyAuthorized(Integer qtyAuthorized) {
        this.qtyAuthorized = qtyAuthorized;
    }

    /**
     * No range check is made, so zero, negative or oversized counts pass through unchanged.
     */
    public void setQtyRequested(Integer qtyRequested) {
        this.qtyRequested = qtyRequested;
    }

    public void setQtyReturned(Integer qtyReturned) {
        this.qtyReturned = qtyReturned;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
