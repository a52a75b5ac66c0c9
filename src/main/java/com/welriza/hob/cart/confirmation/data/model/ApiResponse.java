/*
 * Gson model for a reply with a status flag and a message; both are boxed, so either is null when
 * its key is missing from the JSON.
 */
package com.welriza.hob.cart.confirmation.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @Expose
    @SerializedName("status")
    private Boolean status;

    @Expose
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
