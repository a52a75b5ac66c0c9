/*
 * Gson model of one entry in the about page array, mapping each JSON key named in @SerializedName
 * to a field. Only mobileUniqueKey has a getter, and StaticPageUseCase reads it from the first
 * entry. Serializable lets instances go through Java serialization.
 */
package com.welriza.hob.more.staticpage.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StaticPageItem implements Serializable {
    @Expose
    @SerializedName("type")
    private String type;


    public String getMobileUniqueKey() {
        return mobileUniqueKey;
    }

    @Expose
    @SerializedName("mobile_field_type")
    private String mobileFieldType;

    @Expose
    @SerializedName("mobile_unique_key")
    private String mobileUniqueKey;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("video_url")
    private String videoUrl;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

}
