/*
 * Mutable holder of cart money figures, filled through setters rather than from JSON: it has no
 * Gson annotations and is not Serializable. Most amounts are kept as display strings; only the
 * discounted subtotal and the segment list can be read back through getters.
 */
package com.welriza.hob.cart.basket.data.model;

import java.util.List;

public class CartAmounts {
    /**
     * The single numeric amount, boxed so it stays null until setSubTotalWithDiscount is called.
     */
    private Double subTotalWithDiscount;

    public Double getSubTotalWithDiscount() {
        return subTotalWithDiscount;
    }

    public void setSubTotalWithDiscount(Double subTotalWithDiscount) {
        this.subTotalWithDiscount = subTotalWithDiscount;
    }

    private String basketTotal;

    private String couponDiscount;

    private String shippingCharge;

    private String estimatedTax;

    private String rewardPoints;

    private String freeShipping;

    private String codCharge;

    /**
     * Declared as Object, so setGrandTotal accepts a number, a formatted string or any other
     * value.
     */
    private Object grandTotal;

    private List<String> couponCode;

    /**
     * Stored by reference: the list passed to setCartTotalSegmentList is the one
     * getCartTotalSegmentList returns, so later changes to that list show through.
     */
    private List<CartSegment> cartTotalSegmentList;

    private String bagDiscount;


    public List<CartSegment> getCartTotalSegmentList() {
        return cartTotalSegmentList;
    }

    public void setBagDiscount(String bagDiscount) {
        this.bagDiscount = bagDiscount;
    }

    public void setBasketTotal(String basketTotal) {
        this.basketTotal = basketTotal;
    }

    public void setCartTotalSegmentList(List<CartSegment> cartTotalSegmentList) {
        this.cartTotalSegmentList = cartTotalSegmentList;
    }

    public void setCodCharge(String codCharge) {
        this.codCharge = codCharge;
    }

    public void setCouponCode(List<String> couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setEstimatedTax(String estimatedTax) {
        this.estimatedTax = estimatedTax;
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

    public void setShippingCharge(String shippingCharge) {
        this.shippingCharge = shippingCharge;
    }
}
