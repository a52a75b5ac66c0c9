/*
 * Gson-bound wrapper: ShippingAssignment holds a Shipping, which holds the OrderAddress, so
 * reading the address takes two getters, each of which may return null.
 */
package com.welriza.hob.order.myorder.data.model.myorderlistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Where and how an order is shipped.
 */
public class ShippingAssignment implements Serializable {

    @SerializedName("shipping")
    @Expose
    private Shipping shipping;

    public Shipping getShipping() {
        return shipping;
    }
}
