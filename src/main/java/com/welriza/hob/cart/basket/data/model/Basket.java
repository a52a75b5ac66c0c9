/*
 * Holds one cart as Gson parses it from JSON: an id, the line items, item quantity and count,
 * delivery texts and the customer. Getters exist only for customer, delivery message, items and
 * item quantity, so the id, count and delivery_sla are filled on parsing but cannot be read from
 * other classes.
 */
package com.welriza.hob.cart.basket.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import com.welriza.hob.address.data.model.request.Customer;

public class Basket implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer basketId;

    @SerializedName("items")
    @Expose
    private List<CartItem> items;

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

    @SerializedName("customer")
    @Expose
    private Customer customer;

    public Customer getCustomer() {
        return customer;
    }

    public String getDeliveryMessage() {
        return deliveryMessage;
    }

    public List<CartItem> getItems() {
        return items;
    }

    public Integer getItemsQty() {
        return itemsQty;
    }
}
