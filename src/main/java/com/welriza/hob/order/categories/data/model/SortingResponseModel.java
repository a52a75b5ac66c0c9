/*
 * Gson fills key and value from JSON. A model built by hand from a key shows that key as its label
 * until setValue changes it.
 */
package com.welriza.hob.order.categories.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One sort option: key is the sort sent with the product request, value the label shown for it.
 */
public class SortingResponseModel implements Serializable {

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("value")
    @Expose
    private String value;

    /**
     * The label starts as the key until setValue replaces it.
     */
    public SortingResponseModel(String key) {
        this.key = key;
        this.value = key;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Only the label can change; key has no setter after construction.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
