/*
 * Gson-bound reply to a reorder call: a message and a success flag, both read-only after parsing.
 */
package com.welriza.hob.order.myorder.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReorderResponse implements Serializable {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private boolean status;

    public String getMessage() {
        return message;
    }

    public boolean isStatus(){
        return status;
    }
}
