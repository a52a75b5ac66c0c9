/*
 * Gson model for a message body holding a message and a timestamp. Only the message can be read,
 * because timestamp has no getter.
 */
package com.welriza.hob.reward.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiMessage implements Serializable {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("timestamp")
    private Long timestamp;

    public String getMessage() {
        return message;
    }
}
