/*
 * Holds a category id and a position that Gson reads from "category_id" and "position". Both are
 * primitive ints, so a missing key leaves 0 instead of null. The setters overwrite either value
 * directly.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryData implements Serializable {

    @SerializedName("category_id")
    @Expose
    private int categoryID;

    @SerializedName("position")
    @Expose
    private int position;

    public int getCategoryID() {
        return categoryID;
    }

    public int getPosition() {
        return position;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
