/*
 * Holds one image slide of the home carousel as Gson parses it. It exposes the mobile image,
 * title, type, mobile field type and mobile unique key through getters. The mobile image source
 * and the mobile field type can be replaced through setters after parsing.
 */
package com.welriza.hob.dashboard.data.model.home_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SliderBanner implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The slide image read by getMobileSrc. setMobileSrc can replace it after parsing, for example
     * after adjusting the URL.
     */
    @SerializedName("mobile_src")
    @Expose
    private String mobileSrc;

    @SerializedName("desktop_src")
    @Expose
    private String desktopSrc;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("mobile_field_type")
    @Expose
    private String mobileFieldType;

    @SerializedName("mobile_unique_key")
    @Expose
    private String mobileUniqueKey;

    /**
     * Primitive boolean, false when the key is absent.
     */
    @SerializedName("enable_landing_page")
    @Expose
    private boolean enableLandingPage;

    public String getId() {
        return id;
    }

    public String getMobileFieldType() {
        return mobileFieldType;
    }

    public String getMobileSrc() {
        return mobileSrc;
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

    public void setMobileSrc(String mobileSrc) {
        this.mobileSrc = mobileSrc;
    }
}
