/*
 * Maps a status reply's success string and integer timestamp from JSON. A missing timestamp stays
 * null because the field is boxed.
 */
package com.welriza.hob.dashboard.data.model.home_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse {
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;

}
