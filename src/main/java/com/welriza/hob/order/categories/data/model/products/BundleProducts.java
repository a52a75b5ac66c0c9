/*
 * Models a bundle option parsed from JSON together with selection state for it: whether it is
 * selected, the chosen value and an error text. Gson fills title, type, option_id, position,
 * required, sku, product_links and selectedValue. isSelected and errorText have no annotations and
 * are set through setSelected and setErrorText.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BundleProducts implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("option_id")
    @Expose
    private Integer option_id;

    /**
     * position and required are Strings here, unlike the Integer and Boolean in
     * BundleProductOption. Gson's String adapter accepts JSON numbers and booleans, so "required":
     * true is stored as "true".
     */
    @SerializedName("position")
    @Expose
    private String position;

    @SerializedName("required")
    @Expose
    private String required;

    @SerializedName("sku")
    @Expose
    private String sku;

    @SerializedName("product_links")
    @Expose
    private List<BundleProductsLinks> product_links;

    private boolean isSelected=false;

    /**
     * Mapped to the JSON key "selectedValue", so Gson reads and writes it alongside the response
     * fields.
     */
    @SerializedName("selectedValue")
    @Expose
    private String selectedValue;

    public String getErrorText() {
        return errorText;
    }

    /**
     * Gson builds this class through its implicit no-argument constructor, so the initializer runs
     * for parsed objects too. getErrorText therefore returns "" rather than null until
     * setErrorText is called.
     */
    private String errorText="";

    public String getTitle() {
        return title;
    }

    public Integer getOption_id() {
        return option_id;
    }

    public String getPosition() {
        return position;
    }

    public String getRequired() {
        return required;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public String getSku() {
        return sku;
    }

    public List<BundleProductsLinks> getProduct_links() {
        return product_links;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public void setOption_id(Integer option_id) {
        this.option_id = option_id;
    }

    public void setProduct_links(List<BundleProductsLinks> product_links) {
        this.product_links = product_links;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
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
