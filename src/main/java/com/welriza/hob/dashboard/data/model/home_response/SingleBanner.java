/*
 * Models the home response's single banner entry, parsed by Gson. Unlike the other banner types,
 * every field except enableLandingPage also has a setter, so an instance can be built or edited
 * fully in code. Its title is untyped and its landing-page flag is a primitive.
 */
package com.welriza.hob.dashboard.data.model.home_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SingleBanner implements Serializable {

    /**
     * The setters come before the field declarations. Java allows this, since field order in the
     * source does not affect access.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMobileFieldType(String mobileFieldType) {
        this.mobileFieldType = mobileFieldType;
    }

    public void setMobileUniqueKey(String mobileUniqueKey) {
        this.mobileUniqueKey = mobileUniqueKey;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Declared as Object, so a string title comes back as String, while any other JSON shape
     * becomes a map or a number. getTitle hands that back uncast.
     */
    @SerializedName("title")
    @Expose
    private Object title;

    @SerializedName("image")
    @Expose
    private String image;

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
     * No setter, so this value comes only from JSON, and a missing key leaves false.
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

    public Object getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isEnableLandingPage() {
        return enableLandingPage;
    }
}
