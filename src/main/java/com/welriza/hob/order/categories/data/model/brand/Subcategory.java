/*
 * Models a subcategory or link entry that Gson parses, with a type, id, name and title, read
 * through getters only. It serves both as a category's children and as the concerns and
 * ingredients link lists in BrandCategoryResponse.
 */
package com.welriza.hob.order.categories.data.model.brand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Subcategory implements Serializable {

    @SerializedName("type")
    @Expose
    private String subcategoryType;

    @SerializedName("id")
    @Expose
    private String subcategoryId;

    @SerializedName("name")
    @Expose
    private String subcategoryName;

    @SerializedName("title")
    @Expose
    private String subcategoryTitle;

    /**
     * Gson uses this no-argument constructor, so when the JSON lacks "id" or "name" those fields
     * stay empty strings, while title and type stay null.
     */
    public Subcategory() {
        subcategoryId = "";
        subcategoryName = "";
    }

    public Subcategory(String subcategoryId, String subcategoryName) {
        this.subcategoryId = subcategoryId;
        this.subcategoryName = subcategoryName;
    }

    public String getId() {
        return subcategoryId;
    }

    public String getName() {
        return subcategoryName;
    }

    public String getTitle() {
        return subcategoryTitle;
    }

    public String getType() {
        return subcategoryType;
    }
}
