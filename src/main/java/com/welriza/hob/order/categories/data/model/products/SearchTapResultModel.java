/*
 * Maps one search hit through Gson: id, sku, name, description, image URL, stock and visibility
 * values, product type, manufacturer, and a nested SearchTapPriceModel for pricing. Every field is
 * a String except price, which Gson builds from the nested JSON object. To read a price, call
 * getPrice() and then that model's getters.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchTapResultModel {

    @Expose
    @SerializedName("description")
    private String description;
    /**
     * The JSON key is "discount_blob_text_text" with _text repeated. It must match the response
     * exactly, and the Java name mirrors it.
     */
    @Expose
    @SerializedName("discount_blob_text_text")
    private String discount_blob_text_text;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("image_url")
    private String image_url;
    @Expose
    @SerializedName("in_stock")
    private String in_stock;
    @Expose
    @SerializedName("manufacturer_select")
    private String manufacturer_select;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Null when the response has no "price" object, so getPrice() needs a null check before its
     * getters are called.
     */
    @Expose
    @SerializedName("price")
    private SearchTapPriceModel price;
    @Expose
    @SerializedName("sku")
    private String sku;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("visibility")
    private String visibility;

    public String getDescription() {
        return description;
    }

    public String getDiscount_blob_text_text() {
        return discount_blob_text_text;
    }

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getIn_stock() {
        return in_stock;
    }

    public String getManufacturer_select() {
        return manufacturer_select;
    }

    public String getName() {
        return name;
    }

    public SearchTapPriceModel getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount_blob_text_text(String discount_blob_text_text) {
        this.discount_blob_text_text = discount_blob_text_text;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIn_stock(String in_stock) {
        this.in_stock = in_stock;
    }

    public void setManufacturer_select(String manufacturer_select) {
        this.manufacturer_select = manufacturer_select;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(SearchTapPriceModel price) {
        this.price = price;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }
}
