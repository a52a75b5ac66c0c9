/*
 * Same JSON mapping as Basket but without the customer object, and unlike Basket it exposes the id
 * through getBasketId. With no constructor or setters, Gson fills every field by reflection.
 */
package com.welriza.hob.cart.basket.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class BasketData implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer basketId;

    /**
     * Stays null when the JSON has no "items" key, so check before iterating.
     */
    @SerializedName("items")
    @Expose
    private List<CartItem> items = null;

    @SerializedName("items_qty")
    @Expose
    private Integer itemsQty;

    @SerializedName("items_count")
    @Expose
    private Integer itemsCount;

    @SerializedName("delivery_sla")
    @Expose
    private String deliverySla;

    @SerializedName("delivery_message")
    @Expose
    private String deliveryMessage;

    public String getDeliveryMessage() {
        return deliveryMessage;
    }

    public Integer getBasketId() {
        return basketId;
    }

    public List<CartItem> getItems() {
        return items;
    }

    public Integer getItemsQty() {
        return itemsQty;
    }
}
