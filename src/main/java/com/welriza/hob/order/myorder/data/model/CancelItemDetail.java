/*
 * Holds one order line as offered for cancellation. It carries display strings for the product,
 * the chosen cancel reason with its id, and a checked flag for selection. Every member is a plain
 * field with no checks, so values are kept exactly as set. The class is Serializable, so an
 * instance can be written whole with Java serialization.
 */
package com.welriza.hob.order.myorder.data.model;

import java.io.Serializable;

public class CancelItemDetail implements Serializable {

    private String productImage;
    private String brandName;
    private String productName;
    private String productSize;
    private String productColor;
    /**
     * Quantity and price are strings and are never parsed here; whoever sets them decides their
     * format.
     */
    private String productQuantity;
    private String productPrice;
    private String itemNumber;
    private String wishList;
    private String orderId;
    /**
     * cancelReason and cancelReasonId are set separately, and nothing in this class keeps the two
     * in step.
     */
    private String cancelReason;
    private String cancelReasonId;
    /**
     * cancelItem and checked are independent flags; both start false and neither is derived from
     * the other.
     */
    private boolean cancelItem;
    private String orderItemId;
    /**
     * This is a String, not a boolean, and its text is stored and returned unread.
     */
    private String gwpNoReorder;
    private boolean checked;


    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelReasonId() {
        return cancelReasonId;
    }

    public void setCancelReasonId(String cancelReasonId) {
        this.cancelReasonId = cancelReasonId;
    }

    public String getGwpNoReorder() {
        return gwpNoReorder;
    }

    public void setGwpNoReorder(String gwpNoReorder) {
        this.gwpNoReorder = gwpNoReorder;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Only changes the flag; it does not touch cancelItem or the reason fields.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setProductColor(String productColor) {
        this.productColor = productColor;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public void setWishList(String wishList) {
        this.wishList = wishList;
    }

    public void setCancelItem(boolean cancelItem) {
        this.cancelItem = cancelItem;
    }
}
