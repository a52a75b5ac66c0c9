/*
 * Request body for applying reward points: a cart id plus a Reward, written by Gson as cart_id and
 * reward.
 */
package com.welriza.hob.cart.basket.data.model.pointapplyRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointApplyRequest {

    /**
     * Left null if setCartId is never called, and Gson omits null fields by default.
     */
    @SerializedName("cart_id")
    @Expose
    private Integer cartId;
    @SerializedName("reward")
    @Expose
    private Reward reward;

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

    public void setReward(Reward reward) {
        this.reward = reward;
    }
}
