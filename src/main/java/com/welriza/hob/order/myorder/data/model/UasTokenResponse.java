/*
 * Gson model of the token reply, mapping "uas_token", "message" and "success". success is a boxed
 * Boolean, so an absent field leaves it null rather than false.
 */
package com.welriza.hob.order.myorder.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UasTokenResponse implements Serializable {

    @Expose
    @SerializedName("uas_token")
    private String uasToken;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("success")
    private Boolean success;

    public String getUasToken() {
        return uasToken;
    }

}
