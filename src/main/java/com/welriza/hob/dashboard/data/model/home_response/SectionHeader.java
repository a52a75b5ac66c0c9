/*
 * Describes the heading of a home section parsed by Gson. It holds a type, title and subtitle, an
 * optional right-side button, and a list of action items.
 */
package com.welriza.hob.dashboard.data.model.home_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SectionHeader implements Serializable {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("sub_title")
    @Expose
    private String subTitle;

    /**
     * The right button reuses ActionItem, so it carries the same action type and value as the
     * section's items, and is null if absent.
     */
    @SerializedName("right_btn")
    @Expose
    private ActionItem rightBtn;

    /**
     * Null when the section has no items key, so callers should guard before iterating.
     */
    @SerializedName("items")
    @Expose
    private List<ActionItem> items;

    public List<ActionItem> getItems() {
        return items;
    }

    public ActionItem getRightBtn() {
        return rightBtn;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
