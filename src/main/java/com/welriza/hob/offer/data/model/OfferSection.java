/*
 * Maps one offer page section from JSON with Gson: image, title, type, video URL, two mobile
 * fields, id and content, all kept as Strings.
 */
package com.welriza.hob.offer.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfferSection implements Serializable {

    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("video_url")
    private String videoUrl;
    @Expose
    @SerializedName("mobile_field_type")
    private String mobileFieldType;
    @Expose
    @SerializedName("mobile_unique_key")
    private String mobileUniqueKey;

    /**
     * id is a String here, unlike the Long id of NotificationModel.
     */
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * content is stored as the raw string, with no parsing here.
     */
    @Expose
    @SerializedName("content")
    private String content;


    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
