/*
 * Immutable labelled amount that serves as one entry of OrderDetails' orderAmounts list. The price
 * is a boxed Double, so it may be null.
 */
package com.welriza.hob.order.myorder.data.model;

import java.io.Serializable;

public class OrderAmount implements Serializable {

    private String title;
    private Double price;

    public OrderAmount(String title, Double price){
        this.title = title;
        this.price = price;
    }

    public Double getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }
}
