/*
 * Complete cart totals as Gson parses them: grand total, subtotals before and after discount,
 * shipping, tax and tax-inclusive figures, most with a base_ counterpart. It also holds currency
 * codes, per-item totals, named segments and rewards extension data, though getters cover only
 * part of the fields. setGrandTotal and setShippingAmount overwrite parsed values in place, so any
 * holder of this instance sees the replaced figures.
 */
package com.welriza.hob.cart.basket.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class CartTotals implements Serializable {

    /**
     * Boxed and null when absent; after setGrandTotal runs, getGrandTotal returns the new value,
     * not the parsed one.
     */
    @SerializedName("grand_total")
    @Expose
    private Double grandTotal;

    @SerializedName("base_grand_total")
    @Expose
    private Double baseGrandTotal;

    @SerializedName("subtotal")
    @Expose
    private Double subtotal;

    @SerializedName("base_subtotal")
    @Expose
    private Double baseSubtotal;

    @SerializedName("discount_amount")
    @Expose
    private Double discountAmount;

    @SerializedName("base_discount_amount")
    @Expose
    private Double baseDiscountAmount;

    /**
     * Parsed straight from subtotal_with_discount, not derived here from subtotal and
     * discountAmount.
     */
    @SerializedName("subtotal_with_discount")
    @Expose
    private Double subtotalWithDiscount;

    @SerializedName("base_subtotal_with_discount")
    @Expose
    private Double baseSubtotalWithDiscount;

    @SerializedName("shipping_amount")
    @Expose
    private Double shippingAmount;

    @SerializedName("base_shipping_amount")
    @Expose
    private Double baseShippingAmount;

    @SerializedName("shipping_discount_amount")
    @Expose
    private Double shippingDiscountAmount;

    @SerializedName("base_shipping_discount_amount")
    @Expose
    private Double baseShippingDiscountAmount;

    @SerializedName("tax_amount")
    @Expose
    private Double taxAmount;

    @SerializedName("base_tax_amount")
    @Expose
    private Double baseTaxAmount;

    /**
     * Object accepts any JSON shape; numbers become Double and arrays become lists.
     */
    @SerializedName("weee_tax_applied_amount")
    @Expose
    private Object weeeTaxAppliedAmount;

    @SerializedName("shipping_tax_amount")
    @Expose
    private Double shippingTaxAmount;

    @SerializedName("base_shipping_tax_amount")
    @Expose
    private Double baseShippingTaxAmount;

    @SerializedName("subtotal_incl_tax")
    @Expose
    private Double subtotalInclTax;

    @SerializedName("shipping_incl_tax")
    @Expose
    private Double shippingInclTax;

    @SerializedName("base_shipping_incl_tax")
    @Expose
    private Double baseShippingInclTax;

    /**
     * Currency codes are plain strings, and the amounts in this class carry no currency of their
     * own.
     */
    @SerializedName("base_currency_code")
    @Expose
    private String baseCurrencyCode;

    @SerializedName("quote_currency_code")
    @Expose
    private String quoteCurrencyCode;

    /**
     * A Double here, while Basket maps the same key as Integer, so 3 items parse as 3.0.
     */
    @SerializedName("items_qty")
    @Expose
    private Double itemsQty;

    /**
     * Null unless the JSON has "items"; each element holds one item's totals.
     */
    @SerializedName("items")
    @Expose
    private List<CartItemTotals> items = null;

    /**
     * Null unless the JSON has "total_segments"; each element is a CartTotalSegment.
     */
    @SerializedName("total_segments")
    @Expose
    private List<CartTotalSegment> totalSegments = null;

    /**
     * extension_attributes is parsed into RewardsInfo, which holds the loyalty and discount-rule
     * data.
     */
    @SerializedName("extension_attributes")
    @Expose
    private RewardsInfo extensionAttributes;

    public Double getBaseShippingAmount() {
        return baseShippingAmount;
    }

    public Double getBaseSubtotal() {
        return baseSubtotal;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public RewardsInfo getExtensionAttributes() {
        return extensionAttributes;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public List<CartItemTotals> getItems() {
        return items;
    }

    public Double getItemsQty() {
        return itemsQty;
    }

    public Double getShippingAmount() {
        return shippingAmount;
    }

    /**
     * Replaces the parsed shipping amount; null is accepted and then returned by
     * getShippingAmount.
     */
    public void setShippingAmount(Double shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public Double getShippingDiscountAmount() {
        return shippingDiscountAmount;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public Double getSubtotalWithDiscount() {
        return subtotalWithDiscount;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public List<CartTotalSegment> getTotalSegments() {
        return totalSegments;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }
}
