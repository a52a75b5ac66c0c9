/*
 * Holds one brand tile from the home response, parsed by Gson and exposed through getters only. It
 * pairs a display title and image with a value and filter code that a caller can use to filter
 * products by brand.
 */
package com.welriza.hob.dashboard.data.model.home_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrandItem implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("filter_code")
    @Expose
    private String filterCode;

    /**
     * Primitive boolean, so a brand without this key reads as false.
     */
    @SerializedName("enable_landing_page")
    @Expose
    private boolean enableLandingPage;

    public String getFilterCode() {
        return filterCode;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isEnableLandingPage() {
        return enableLandingPage;
    }
}
