/*
 * Mutable record of one line of an order. It holds the product identity (id, SKU, type), display
 * text such as name, brand, size, colour, price and quantity, flags for return and cancel,
 * wishlist state, an estimated-delivery text, a review link and a reorder marker. Values go in
 * through setters and come back unchanged, with no validation or derived state. It is the element
 * type of OrderDetails' item list.
 */
package com.welriza.hob.order.myorder.data.model;

import java.io.Serializable;

public class OrderItem implements Serializable {

    private String productImage;
    private String productSku;
    private String productName;
    private String productId;
    private String brandName;
    private String productSize;
    private String productColor;
    /**
     * Quantity and price are strings, so this class does no arithmetic on them.
     */
    private String productQuantity;
    private String productPrice;
    private String itemNumber;
    /**
     * wishList and wishlistItemId are set independently, and nothing keeps them consistent.
     */
    private String wishList;
    /**
     * The id is boxed, so it stays null until set, unlike the boolean flags, which start false.
     * MyOrderRemoteDataSource.removeFromWishlist takes an Integer of the same type.
     */
    private Integer wishlistItemId;
    /**
     * returnable, cancelItem and canCancel are three independent flags, none derived from another.
     */
    private boolean returnable;
    /**
     * The id is held as a String, the same form CancelItemDetail uses for its orderItemId.
     */
    private String orderItemId;
    private boolean cancelItem;
    private boolean canCancel;
    private String productType;
    /**
     * The estimated delivery date is stored as unparsed text.
     */
    private String estDeliveryDate;
    private String submitReviewUrl;
    /**
     * This is a String rather than a boolean, passed through unread, as in CancelItemDetail.
     */
    private String gwpNoReorder;

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setProductColor(String productColor) {
        this.productColor = productColor;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setReturnable(boolean returnable) {
        this.returnable = returnable;
    }

    public void setSubmitReviewUrl(String submitReviewUrl) {
        this.submitReviewUrl = submitReviewUrl;
    }

    public void setWishList(String wishList) {
        this.wishList = wishList;
    }

    public void setWishlistItemId(Integer wishlistItemId) {
        this.wishlistItemId = wishlistItemId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getEstDeliveryDate() {
        return estDeliveryDate;
    }

    public String getGwpNoReorder() {
        return gwpNoReorder;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getProductColor() {
        return productColor;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public String getProductSize() {
        return productSize;
    }

    public String getProductSku() {
        return productSku;
    }

    public String getProductType() {
        return productType;
    }

    public String getSubmitReviewUrl() {
        return submitReviewUrl;
    }

    public Integer getWishlistItemId() {
        return wishlistItemId;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public boolean isCancelItem() {
        return cancelItem;
    }

    public boolean isReturnable() {
        return returnable;
    }

    public String getWishList() {
        return wishList;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setCancelItem(boolean cancelItem) {
        this.cancelItem = cancelItem;
    }

    public void setEstDeliveryDate(String estDeliveryDate) {
        this.estDeliveryDate = estDeliveryDate;
    }

    public void setGwpNoReorder(String gwpNoReorder) {
        this.gwpNoReorder = gwpNoReorder;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }
}
