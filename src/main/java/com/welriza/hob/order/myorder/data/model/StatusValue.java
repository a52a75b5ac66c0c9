/*
 * Gson model of a value and status pair read from the JSON fields "value" and "status". With no
 * setters or constructor, only deserialisation fills them.
 */
package com.welriza.hob.order.myorder.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusValue implements Serializable {

    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("status")
    private String status;

    public String getValue() {
        return value;
    }

    public String getStatus(){
        return status;
    }

    @Override
    public String toString(){
        // Dereferences status, so status must be non-null when this is called.
        return status.toString();
    }
}
