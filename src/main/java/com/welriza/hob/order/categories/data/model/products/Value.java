/*
 * Maps one selectable value of a configurable product option through Gson: the linked simple
 * product id, display value, value index, sku, colour code, swatch thumbnail and stock flag. Two
 * extra booleans, without Gson annotations, hold selection state that only the setters change.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Value implements Serializable {
    @Expose
    @SerializedName("simple_product_id")
    private String simple_product_id;

    @Expose
    @SerializedName("value")
    private String value;
    /**
     * The index, sku, stock flag and other mapped fields are all Strings, so any numeric or
     * boolean reading happens in the caller.
     */
    @Expose
    @SerializedName("value_index")
    private String valueIndex;
    @Expose
    @SerializedName("sku")
    private String sku;
    /**
     * The field name starts with a capital letter, and setColorCode assigns it without this.
     * because the parameter name differs only in case.
     */
    @Expose
    @SerializedName("color_code")
    private String ColorCode;
    @Expose
    @SerializedName("swatch_thumb")
    private String swatchThumb;

    @Expose
    @SerializedName("item_in_stock")
    private String item_in_stock;

    private boolean isSelected = false;
    private boolean showSelected = false;

    public String getColorCode() {
        return ColorCode;
    }

    public String getItem_in_stock() {
        return item_in_stock;
    }

    public String getSimple_product_id() {
        return simple_product_id;
    }

    public String getSku() {
        return sku;
    }

    public String getSwatchThumb() {
        return swatchThumb;
    }

    public String getValue() {
        return value;
    }

    public String getValueIndex() {
        return valueIndex;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowSelected() {
        return showSelected;
    }

    public void setColorCode(String colorCode) {
        ColorCode = colorCode;
    }

    public void setItem_in_stock(String item_in_stock) {
        this.item_in_stock = item_in_stock;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowSelected(boolean showSelected) {
        this.showSelected = showSelected;
    }

    public void setSimple_product_id(String simple_product_id) {
        this.simple_product_id = simple_product_id;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSwatchThumb(String swatchThumb) {
        this.swatchThumb = swatchThumb;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueIndex(String valueIndex) {
        this.valueIndex = valueIndex;
    }
}
