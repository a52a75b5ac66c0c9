/*
 * Pairs a display label with a value string, read by Gson from the JSON keys label and value and
 * exposed read-only through getters; either is null when its key is missing.
 */
package com.welriza.hob.order.myorder.data.model.ReturnDropResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DropdownOption implements Serializable {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("value")
    @Expose
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
