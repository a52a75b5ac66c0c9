/*
 * Read-only view of one blog post from the home response, filled entirely by Gson since it has no
 * setters. It supplies the title, featured image, link and author names for display.
 */
package com.welriza.hob.dashboard.data.model.home_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlogPost implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * position arrives as a string, so any ordering by it needs a numeric parse by the caller.
     */
    @SerializedName("position")
    @Expose
    private String position;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("featured_img")
    @Expose
    private String featuredImg;

    @SerializedName("content")
    @Expose
    private String content;

    /**
     * The author's first and last names are separate fields. Joining them, and handling either one
     * being null, is left to the caller.
     */
    @SerializedName("author_firstname")
    @Expose
    private String authorFirstname;

    @SerializedName("author_lastname")
    @Expose
    private String authorLastname;

    @SerializedName("url")
    @Expose
    private String url;

    public String getAuthorFirstname() {
        return authorFirstname;
    }

    public String getAuthorLastname() {
        return authorLastname;
    }

    public String getFeaturedImg() {
        return featuredImg;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
