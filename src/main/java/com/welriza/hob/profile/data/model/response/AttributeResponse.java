/*
 * Gson-mapped pair of an attribute code and its string value; both are read-only through getters
 * and stay null when the JSON lacks their keys.
 */
package com.welriza.hob.profile.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttributeResponse implements Serializable {

    @SerializedName("attribute_code")
    @Expose
    private String attributeCode;
    @SerializedName("value")
    @Expose
    private String value;

    public String getAttributeCode() {
        return attributeCode;
    }

    public String getValue() {
        return value;
    }
}
