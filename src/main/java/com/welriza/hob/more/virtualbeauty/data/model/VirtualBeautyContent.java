/*
 * Gson model for the virtual beauty banner entries parsed by VirtualBeautyBannerInteractor.
 * SerializedName maps the snake_case JSON keys onto the fields. An entry can hold nested entries
 * of the same type through children, so one response can describe a tree. Serializable lets the
 * whole tree be written with Java serialization.
 */
package com.welriza.hob.more.virtualbeauty.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VirtualBeautyContent implements Serializable {
    @SerializedName("id")
    private String contentId;

    @SerializedName("type")
    private String type;

    @SerializedName("mobile_unique_key")
    private String mobileUniqueKey;

    @SerializedName("content")
    private String content;

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title;

    /**
     * Nested entries of the same type, giving a recursive tree; null when the JSON has no children
     * key.
     */
    @SerializedName("children")
    private List<VirtualBeautyContent> children;

    @SerializedName("mobile_field_type")
    private String mobileFieldType;

    public List<VirtualBeautyContent> getChildren() {
        return children;
    }

    public String getContentId() {
        return contentId;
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
}
