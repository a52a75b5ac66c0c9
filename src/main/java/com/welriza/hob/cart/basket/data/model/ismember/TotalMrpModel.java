/*
 * Reads a total MRP price and discount from the JSON keys total_mrp_price and total_mrp_discount.
 */
package com.welriza.hob.cart.basket.data.model.ismember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalMrpModel {
    @SerializedName("total_mrp_price")
    @Expose
    private Double totalMrpPrice;
    @SerializedName("total_mrp_discount")
    @Expose
    private Double totalMrpDiscount;

    /**
     * Returns a boxed Double that is null when the key was absent, so unboxing it directly throws
     * NullPointerException.
     */
    public Double getTotalMrpDiscount() {
        return totalMrpDiscount;
    }

    public Double getTotalMrpPrice() {
        return totalMrpPrice;
    }
}
