/*
 * Display summary of cart totals that code fills by hand: it has no Gson annotations, is not
 * Serializable, and holds amounts mostly as strings. It mirrors CartAmounts without the numeric
 * subtotal, but here every field has a getter and only some have setters.
 */
package com.welriza.hob.cart.basket.data.model;

import java.util.List;

public class CartTotalsSummary {
    private String basketTotal;

    private String couponDiscount;

    private String shippingCharge;

    private String estimatedTax;

    private String rewardPoints;

    private String freeShipping;

    private String codCharge;

    /**
     * Object, so setGrandTotal can store a number or formatted text, and readers of getGrandTotal
     * must check its type.
     */
    private Object grandTotal;

    /**
     * Explicitly null until setCouponCode stores a list, which is kept by reference.
     */
    private List<String> couponCode = null;

    private List<CartSegment> cartTotalSegmentList;

    /**
     * No setter exists for bagDiscount, codCharge, couponDiscount, estimatedTax or shippingCharge,
     * so their getters return null on an instance built with new.
     */
    private String bagDiscount;

    public String getBagDiscount() {
        return bagDiscount;
    }

    public String getBasketTotal() {
        return basketTotal;
    }

    public List<CartSegment> getCartTotalSegmentList() {
        return cartTotalSegmentList;
    }

    public String getCodCharge() {
        return codCharge;
    }

    public List<String> getCouponCode() {
        return couponCode;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public String getEstimatedTax() {
        return estimatedTax;
    }

    public String getFreeShipping() {
        return freeShipping;
    }

    public Object getGrandTotal() {
        return grandTotal;
    }

    public String getRewardPoints() {
        return rewardPoints;
    }

    public String getShippingCharge() {
        return shippingCharge;
    }

    public void setBasketTotal(String basketTotal) {
        this.basketTotal = basketTotal;
    }

    public void setCartTotalSegmentList(List<CartSegment> cartTotalSegmentList) {
        this.cartTotalSegmentList = cartTotalSegmentList;
    }

    public void setCouponCode(List<String> couponCode) {
        this.couponCode = couponCode;
    }

    public void setFreeShipping(String freeShipping) {
        this.freeShipping = freeShipping;
    }

    public void setGrandTotal(Object grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setRewardPoints(String rewardPoints) {
        this.rewardPoints = rewardPoints;
    }
}
