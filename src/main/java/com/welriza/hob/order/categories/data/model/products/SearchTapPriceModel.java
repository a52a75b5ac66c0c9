/*
 * Maps the price block of a search result through Gson: currency symbol, discount, regular and
 * special price, and the dates of the special-price window. Prices and dates stay as strings with
 * no parsing. The discount is a primitive int that reads as 0 when its key is missing.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchTapPriceModel {

    @Expose
    @SerializedName("currency_symbol")
    private String currency_symbol;
    @Expose
    @SerializedName("discount")
    private int discount;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("special_from_date")
    private String special_from_date;
    @Expose
    @SerializedName("special_price")
    private String special_price;
    @Expose
    @SerializedName("special_to_date")
    private String special_to_date;

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public int getDiscount() {
        return discount;
    }

    public String getPrice() {
        return price;
    }

    public String getSpecial_price() {
        return special_price;
    }

    /**
     * Despite the boolean-style name, isSpecial_from_date returns the stored start-date string
     * unchanged, and isSpecial_to_date does the same for the end date. Their setters are
     * setSpecial_from_date and setSpecial_to_date.
     */
    public String isSpecial_from_date() {
        return special_from_date;
    }

    public String isSpecial_to_date() {
        return special_to_date;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSpecial_from_date(String special_from_date) {
        this.special_from_date = special_from_date;
    }

    public void setSpecial_price(String special_price) {
        this.special_price = special_price;
    }

    public void setSpecial_to_date(String special_to_date) {
        this.special_to_date = special_to_date;
    }
}
