/*
 * Gson model of one order's details: subtotal and grand total kept as strings, the order number,
 * the update time, a nested Payment and a list of status history entries that reuses the
 * StatusHistory type nested in OrderResponse. Only getters are offered, so its values come from
 * parsing.
 */
package com.welriza.hob.cart.confirmation.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDetails implements Serializable {
    @SerializedName("subtotal")
    @Expose
    private String subtotal;
    @SerializedName("increment_id")
    @Expose
    private String incrementId;

    @SerializedName("grand_total")
    @Expose
    private String grandTotal;

    @SerializedName("status_histories")
    @Expose
    private List<OrderResponse.StatusHistory> statusHistories;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("payment")
    @Expose
    private Payment payment;

    /**
     * The grand total is held as a string but returned as Object, so callers must cast it or use
     * toString to read it.
     */
    public Object getGrandTotal() {
        return grandTotal;
    }

    public String getIncrementId() {
        return incrementId;
    }

    public Payment getPayment() {
        return payment;
    }

    public List<OrderResponse.StatusHistory> getStatusHistories() {
        return statusHistories;
    }

    public String getSubtotal() {
        return subtotal;
    }
}
