/*
 * Reply holding just a "message" string; getMessage returns null when the JSON has no such key.
 */
package com.welriza.hob.cart.basket.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class MessageResponse implements Serializable {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return this.message;
    }
}
