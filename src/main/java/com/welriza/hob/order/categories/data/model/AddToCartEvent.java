/*
 * Carries the fields of an add-to-cart payload that Gson reads and writes under the keys in each
 * @SerializedName. Only @Expose fields take part when the Gson instance excludes unexposed ones.
 */
package com.welriza.hob.order.categories.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddToCartEvent {
    /**
     * Items are typed as Object, so on parsing Gson fills them with its generic maps and lists.
     */
    @Expose
    @SerializedName("items")
    private List<Object> items;

    public List<Object> getItems() {
        return items;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Expose
    @SerializedName("currency")
    private String currency;

    public String getUsertype() {
        return Usertype;
    }

    public void setUsertype(String usertype) {
        Usertype = usertype;
    }

    /**
     * Starts as "registered", so a payload built without setUsertype, or parsed from JSON without
     * this key, still carries that value.
     */
    @Expose
    @SerializedName("Usertype")
    private String Usertype = "registered";

    @Expose
    @SerializedName("value")
    private Double value;
}
