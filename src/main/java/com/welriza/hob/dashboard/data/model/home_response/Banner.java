/*
 * Describes a banner tile parsed by Gson from the home response. Instances of this type fill both
 * the four-banner and two-banner lists. Apart from its image and title, a banner carries a type
 * plus a mobile field type and unique key. A caller reads these to decide what the tile opens, and
 * can override the field type through its only setter.
 */
package com.welriza.hob.dashboard.data.model.home_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Banner implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("url")
    @Expose
    private String url;


    /**
     * mobileFieldType and mobileUniqueKey are kept as raw strings. A missing key yields null, so
     * callers must null-check before comparing.
     */
    @SerializedName("mobile_field_type")
    @Expose
    private String mobileFieldType;

    @SerializedName("mobile_unique_key")
    @Expose
    private String mobileUniqueKey;

    /**
     * Primitive boolean, so a missing key reads as false rather than null.
     */
    @SerializedName("enable_landing_page")
    @Expose
    private boolean enableLandingPage;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMobileFieldType() {
        return mobileFieldType;
    }

    public String getMobileUniqueKey() {
        return mobileUniqueKey;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isEnableLandingPage() {
        return enableLandingPage;
    }

    public void setMobileFieldType(String mobileFieldType) {
        this.mobileFieldType = mobileFieldType;
    }
}
