/*
 * Nested product of a wishlist entry. Only sku is mapped, and Gson ignores the other keys in the
 * product object.
 */
package com.welriza.hob.order.categories.data.model.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WishlistProduct implements Serializable {

    @Expose
    @SerializedName("sku")
    private String sku;

    public String getSku() {
        return sku;
    }
}
