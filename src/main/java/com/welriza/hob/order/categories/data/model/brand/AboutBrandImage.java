/*
 * Holds one content block that Gson reads from JSON: an id, a type and a title, an image, a video
 * with its title and thumbnail, a link with its link type, and content with its own title and
 * image. The class has only getters, so once Gson has filled the private fields by reflection,
 * nothing in this class changes them. Any key missing from the JSON leaves its field null.
 * BrandCategoryResponse carries one instance in its aboutBrandImageMobile field.
 */
package com.welriza.hob.order.categories.data.model.brand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String, so the Serializable contract holds with no further requirement on
 * nested types.
 */
public class AboutBrandImage implements Serializable {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;


    @SerializedName("video")
    @Expose
    private String video;

    @SerializedName("video_title")
    @Expose
    private String videoTitle;

    @SerializedName("video_thumb")
    @Expose
    private String videoThumb;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("link_type")
    @Expose
    private String linkType;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("content_title")
    @Expose
    private String contentTitle;

    @SerializedName("content_image")
    @Expose
    private String contentImage;

    public String getLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getContent() {
        return content;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentImage() {
        return contentImage;
    }

    public String getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

}
