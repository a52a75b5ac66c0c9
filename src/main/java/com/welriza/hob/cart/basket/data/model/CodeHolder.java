/*
 * Reads a single "code" string from JSON; getCode returns null when that key is absent.
 */
package com.welriza.hob.cart.basket.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CodeHolder {
    @SerializedName("code")
    @Expose
    private String code;

    public String getCode() {
        return code;
    }
}
