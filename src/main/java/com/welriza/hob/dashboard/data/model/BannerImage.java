/*
 * One banner entry from homepage JSON, filled by Gson from its keys. Only the mobile image source
 * is exposed.
 */
package com.welriza.hob.dashboard.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerImage implements Serializable {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("mobile_src")
    private String mobileSrc;


    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("type")
    private String type;


    /**
     * This is null when the entry had no mobile_src key.
     */
    public String getMobileSrc() {
        return mobileSrc;
    }


}
