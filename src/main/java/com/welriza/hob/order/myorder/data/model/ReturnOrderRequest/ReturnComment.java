/*
 * Carries one comment for a return request. The caller builds it through setters, and Gson then
 * writes it to JSON under the snake_case keys in the annotations. There are no getters, so the
 * values leave the object only through serialization. A field left unset stays null, and with
 * default settings Gson drops null fields from the output.
 */
package com.welriza.hob.order.myorder.data.model.ReturnOrderRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReturnComment implements Serializable {

    @SerializedName("visible_on_front")
    @Expose
    private Boolean visibleOnFront;
    @SerializedName("customer_notified")
    @Expose
    private Boolean customerNotified;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stored and sent exactly as given; no date format is checked or applied here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("admin")
    @Expose
    private Boolean admin;

    public void setAdmin(Boolean admin) {
        this.admin = admin;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomerNotified(Boolean customerNotified) {
        this.customerNotified = customerNotified;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVisibleOnFront(Boolean visibleOnFront) {
        this.visibleOnFront = visibleOnFront;
    }
}
