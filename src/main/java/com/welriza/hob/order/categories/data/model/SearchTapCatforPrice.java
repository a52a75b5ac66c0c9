/*
 * Price block nested inside each SearchTapForCategoryModel. It keeps discount, price and
 * special_price as Strings, exactly as the JSON gives them.
 */
package com.welriza.hob.order.categories.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchTapCatforPrice {

    /**
     * These are Strings, not numbers, so parse them before any arithmetic and allow for null when
     * a key is missing.
     */
    @Expose
    @SerializedName("discount")
    private String discount;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("special_price")
    private String special_price;

    public String getDiscount() {
        return discount;
    }

    public String getPrice() {
        return price;
    }

    public String getSpecial_price() {
        return special_price;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSpecial_price(String special_price) {
        this.special_price = special_price;
    }


}
