/*
 * Per-item totals as parsed from JSON: unit and row prices, tax, discount and tax-inclusive
 * figures, each with a base_ counterpart, plus options and name. The class has no getters or
 * setters, so its values are reached only through serialization or reflection.
 */
package com.welriza.hob.cart.basket.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CartItemTotals implements Serializable {
    /**
     * A Double, unlike CartItem's Integer item_id: an id of 5 parses as 5.0, so compare
     * numerically rather than with equals against an Integer.
     */
    @SerializedName("item_id")
    @Expose
    private Double itemId;

    @SerializedName("price")
    @Expose
    private Double price;

    @SerializedName("base_price")
    @Expose
    private Double basePrice;

    @SerializedName("qty")
    @Expose
    private Double qty;

    @SerializedName("row_total")
    @Expose
    private Double rowTotal;

    @SerializedName("base_row_total")
    @Expose
    private Double baseRowTotal;

    @SerializedName("row_total_with_discount")
    @Expose
    private Double rowTotalWithDiscount;

    @SerializedName("tax_amount")
    @Expose
    private Double taxAmount;

    @SerializedName("base_tax_amount")
    @Expose
    private Double baseTaxAmount;

    @SerializedName("tax_percent")
    @Expose
    private Double taxPercent;

    @SerializedName("discount_amount")
    @Expose
    private Double discountAmount;

    @SerializedName("base_discount_amount")
    @Expose
    private Double baseDiscountAmount;

    @SerializedName("discount_percent")
    @Expose
    private Double discountPercent;

    @SerializedName("price_incl_tax")
    @Expose
    private Double priceInclTax;

    @SerializedName("base_price_incl_tax")
    @Expose
    private Double basePriceInclTax;

    @SerializedName("row_total_incl_tax")
    @Expose
    private Double rowTotalInclTax;

    @SerializedName("base_row_total_incl_tax")
    @Expose
    private Double baseRowTotalInclTax;

    /**
     * Gson reads this as a string, and a JSON object or array under "options" makes parsing throw.
     */
    @SerializedName("options")
    @Expose
    private String options;

    /**
     * Object accepts any JSON shape: Gson builds maps, lists, strings, booleans, or Double for
     * numbers.
     */
    @SerializedName("weee_tax_applied_amount")
    @Expose
    private Object weeeTaxAppliedAmount;

    @SerializedName("weee_tax_applied")
    @Expose
    private Object weeeTaxApplied;

    @SerializedName("name")
    @Expose
    private String name;
}
