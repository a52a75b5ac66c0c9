/*
 * Gson model that keeps the "progress_bar" and "tracking_url" JSON fields as text. Only
 * deserialisation fills them, and Gson leaves a field null when it is absent from the JSON.
 */
package com.welriza.hob.order.myorder.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrackingInfo implements Serializable {

    @Expose
    @SerializedName("progress_bar")
    private String progressBar;
    @Expose
    @SerializedName("tracking_url")
    private String trackingUrl;

    public String getProgressBar() {
        return progressBar;
    }

    public String getTrackingUrl(){
        return trackingUrl;
    }
}
