/*
 * Top-level cart reply: the basket under "items", its totals under "total", and coupon and
 * total_mrp lists, all read-only after Gson fills them. Each getter returns null when its key is
 * absent.
 */
package com.welriza.hob.cart.basket.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import com.welriza.hob.cart.basket.data.model.ismember.Coupon;
import com.welriza.hob.cart.basket.data.model.ismember.TotalMrpModel;

public class CartResponse implements Serializable {
    @SerializedName("items")
    @Expose
    private Basket items = null;

    @SerializedName("total")
    @Expose
    private CartTotals total = null;

    @SerializedName("coupons")
    @Expose
    private List<Coupon> coupons;


    @SerializedName("total_mrp")
    @Expose
    private List<TotalMrpModel> totalMrp;

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public Basket getItems() {
        return items;
    }

    public CartTotals getTotal() {
        return total;
    }

    public List<TotalMrpModel> getTotalMrp() {
        return totalMrp;
    }
}
