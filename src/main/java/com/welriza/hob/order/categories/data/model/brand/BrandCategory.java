/*
 * Models one category entry in a brand response that Gson parses. It holds an id, name, type and
 * title and a list of Subcategory entries, plus an open flag that has a setter. Getters expose the
 * parsed values, and only open can be changed afterwards.
 */
package com.welriza.hob.order.categories.data.model.brand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BrandCategory implements Serializable {

    @SerializedName("id")
    @Expose
    private String categoryId;

    @SerializedName("name")
    @Expose
    private String categoryName;

    @SerializedName("type")
    @Expose
    private String categoryType;

    @SerializedName("title")
    @Expose
    private String categoryTitle;

    @SerializedName("subcategory")
    @Expose
    private List<Subcategory> subcategories;

    /**
     * Carries no Gson annotations; it starts false on each instance and changes only through
     * setOpen.
     */
    private boolean open;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<Subcategory> getSubcategories() {
        return subcategories;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
