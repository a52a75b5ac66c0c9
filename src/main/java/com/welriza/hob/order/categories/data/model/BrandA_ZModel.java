/*
 * Holds one brand entry that Gson fills from JSON keys such as id, url, label, enable_landing_page
 * and two separate image keys. It is Serializable, so an entry can be passed whole.
 */
package com.welriza.hob.order.categories.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrandA_ZModel implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("enable_landing_page")
    private boolean enableLanding_Page;
    @Expose
    @SerializedName("short_description")
    private String short_description;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Mapped from the key "img". It is separate from the "image" key below, and each getter
     * returns only its own field with no fallback to the other.
     */
    @Expose
    @SerializedName("img")
    private String img;
    @Expose
    @SerializedName("image")
    private String image;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImg() {
        return img;
    }

    public String getLabel() {
        return label;
    }

    public String getShort_description() {
        return short_description;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns false unless the JSON or setEnableLanding_Page set it true.
     */
    public boolean isEnableLanding_Page() {
        return enableLanding_Page;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnableLanding_Page(boolean enableLanding_Page) {
        this.enableLanding_Page = enableLanding_Page;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
