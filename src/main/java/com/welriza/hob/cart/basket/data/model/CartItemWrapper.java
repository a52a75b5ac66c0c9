/*
 * Nests one CartItem under the JSON key "cartItem". The constructor stores the given item as is,
 * null included, and getCartItem returns that same reference.
 */
package com.welriza.hob.cart.basket.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CartItemWrapper implements Serializable {
    @SerializedName("cartItem")
    @Expose
    private CartItem cartItem;

    public CartItemWrapper(CartItem cartItem) {
        this.cartItem = cartItem;
    }

    public CartItem getCartItem() {
        return cartItem;
    }
}
