/*
 * Gson-bound wrapper that holds an OrderAddress read from the "address" key, or null when that key
 * is absent.
 */
package com.welriza.hob.order.myorder.data.model.myorderlistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The shipping part of a shipping assignment: the delivery address.
 */
public class Shipping implements Serializable {

    @SerializedName("address")
    @Expose
    private OrderAddress address;

    public OrderAddress getAddress() {
        return address;
    }
}
