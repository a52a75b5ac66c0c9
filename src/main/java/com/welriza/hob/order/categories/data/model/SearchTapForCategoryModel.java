/*
 * One product hit of a search response as Gson maps it: name, id, sku, image URL, a manufacturer
 * value and a nested SearchTapCatforPrice. It is the element type of SearchResForCategoryModel
 * results, so a whole response parses in one Gson call.
 */
package com.welriza.hob.order.categories.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchTapForCategoryModel {

    /**
     * Field names match the snake_case keys, so the getters and setters carry the underscores too.
     */
    @Expose
    @SerializedName("manufacturer_select")
    private String manufacturer_select;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("image_url")
    private String image_url;
    /**
     * A nested JSON object parsed into SearchTapCatforPrice. It is null if the hit has no price
     * key, so check getPrice before reading its fields.
     */
    @Expose
    @SerializedName("price")
    private SearchTapCatforPrice price;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("sku")
    private String sku;

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getManufacturer_select() {
        return manufacturer_select;
    }

    public String getName() {
        return name;
    }

    public SearchTapCatforPrice getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setManufacturer_select(String manufacturer_select) {
        this.manufacturer_select = manufacturer_select;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(SearchTapCatforPrice price) {
        this.price = price;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
