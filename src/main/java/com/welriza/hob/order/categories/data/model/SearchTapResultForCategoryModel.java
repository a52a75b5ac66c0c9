/*
 * One entry of SearchTapResponseForCategoryModel results, holding an id, a path and a product
 * count as Strings from the JSON.
 */
package com.welriza.hob.order.categories.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchTapResultForCategoryModel {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("path")
    private String path;
    /**
     * A String here, unlike the Integer productCount in CategoryCommonModel, so parse it before
     * comparing or summing.
     */
    @Expose
    @SerializedName("product_count")
    private String product_count;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getProduct_count() {
        return product_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProduct_count(String product_count) {
        this.product_count = product_count;
    }



}
