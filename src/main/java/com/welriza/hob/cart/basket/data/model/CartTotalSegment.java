/*
 * One entry of the totals segment list as Gson parses it: code, title, value, area and gift-wrap
 * extension data. Only code, title and value have getters.
 */
package com.welriza.hob.cart.basket.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CartTotalSegment implements Serializable {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Object takes any JSON type, and a number comes back as Double, so 100 reads as 100.0.
     */
    @SerializedName("value")
    @Expose
    private Object value;

    @SerializedName("extension_attributes")
    @Expose
    private GiftWrap extensionAttributes;

    @SerializedName("area")
    @Expose
    private String area;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public Object getValue() {
        return value;
    }

}
