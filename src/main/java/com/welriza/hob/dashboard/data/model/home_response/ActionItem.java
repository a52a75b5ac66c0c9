/*
 * Holds one entry of a home-screen section as Gson reads it from JSON, binding each field to the
 * snake_case key named in its @SerializedName. @Expose keeps every field included when Gson is
 * built to require that annotation. Getters expose the display fields and the action pair. Only
 * the action type, action value and title have setters, so callers can rewrite what the item
 * points to after parsing.
 */
package com.welriza.hob.dashboard.data.model.home_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionItem implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("brand")
    @Expose
    private String brand;

    /**
     * The counts and prices are primitive ints starting at 0, so a missing or null key leaves 0
     * rather than null. A fractional or non-numeric JSON value makes Gson's int parsing fail
     * instead.
     */
    @SerializedName("review_count")
    @Expose
    private int reviewCount = 0;

    @SerializedName("rating_count")
    @Expose
    private int ratingCount = 0;

    @SerializedName("price")
    @Expose
    private int price = 0;

    @SerializedName("special_price")
    @Expose
    private int specialPrice = 0;

    /**
     * actionType and actionValue travel as a pair: the type says how to read the value, and both
     * stay plain strings with no checking here.
     */
    @SerializedName("action_type")
    @Expose
    private String actionType;

    @SerializedName("action_value")
    @Expose
    private String actionValue;

    @SerializedName("mobile_src")
    @Expose
    private String mobileSrc;

    /**
     * An absent key leaves the primitive default false, which isEnableLandingPage then reports.
     */
    @SerializedName("enable_landing_page")
    @Expose
    private boolean enableLandingPage;

    public String getActionType() {
        return actionType;
    }

    public String getActionValue() {
        return actionValue;
    }

    public String getBrand() {
        return brand;
    }

    public String getMobileSrc() {
        return mobileSrc;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnableLandingPage() {
        return enableLandingPage;
    }

    public void setActionType(String action_type) {
        this.actionType = action_type;
    }

    public void setActionValue(String action_value) {
        this.actionValue = action_value;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
