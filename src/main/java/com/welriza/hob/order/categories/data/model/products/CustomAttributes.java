/*
 * Holds one attribute code and its value, which Gson reads from "attribute_code" and "value".
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomAttributes implements Serializable {

    @SerializedName("attribute_code")
    @Expose
    private String attributeCode;

    /**
     * Typed Object, so with Gson's default settings a JSON string becomes a String, a number
     * becomes a Double (5 becomes 5.0), an array becomes a List and an object becomes a Map.
     */
    @SerializedName("value")
    @Expose
    private Object value;

    public String getAttributeCode() {
        return attributeCode;
    }

    public Object getValue() {
        return value;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
