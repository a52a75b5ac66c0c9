/*
 * Models one option of a bundle product as Gson parses it: option id, title, required flag, type,
 * position, sku and a list of BundleProductsLinks. Every field has a getter and a setter, so
 * callers can also build or adjust options by hand.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BundleProductOption implements Serializable {

    /**
     * Numeric and flag fields use boxed Integer and Boolean, so a missing key leaves them null.
     * Unboxing getRequired() or getPosition() into a primitive then throws NullPointerException.
     */
    @SerializedName("option_id")
    @Expose
    private Integer optionId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("required")
    @Expose
    private Boolean required;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("position")
    @Expose
    private Integer position;

    @SerializedName("sku")
    @Expose
    private String sku;

    /**
     * The explicit null is the same as the default; productLinks stays null until Gson or
     * setProductLinks sets it.
     */
    @SerializedName("product_links")
    @Expose
    private List<BundleProductsLinks> productLinks = null;

    public Integer getOptionId() {
        return optionId;
    }

    public Integer getPosition() {
        return position;
    }

    public List<BundleProductsLinks> getProductLinks() {
        return productLinks;
    }

    public Boolean getRequired() {
        return required;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setProductLinks(List<BundleProductsLinks> productLinks) {
        this.productLinks = productLinks;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
