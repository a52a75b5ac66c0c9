/*
 * Holds one notification as Gson maps it: title, body, image_url, date and deeplinkUrl are bound
 * to JSON keys with @Expose. Every field, id included, has a plain getter and setter.
 */
package com.welriza.hob.notification.storage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationModel {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("body")
    private String body;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;
    @Expose
    @SerializedName("date")
    private String date;

    /**
     * This key is camelCase, unlike image_url, so the JSON must use exactly deeplinkUrl.
     */
    @Expose
    @SerializedName("deeplinkUrl")
    private String deeplinkUrl;

    public String getBody() {
        return body;
    }

    public String getDate() {
        return date;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private Long id;
}
