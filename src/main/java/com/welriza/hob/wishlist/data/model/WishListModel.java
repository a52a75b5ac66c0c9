/*
 * Wraps one wishlist entry: its ids and quantity as strings, plus the nested WishListItem product.
 * WishListUseCase parses the fetched JSON array into a list of these, and the adapter draws one
 * row per element from getProduct.
 */
package com.welriza.hob.wishlist.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WishListModel {
    @SerializedName("product_id")
    @Expose
    private String productId;

    /**
     * Kept as a string exactly as received; nothing here converts it to a number.
     */
    @SerializedName("wishlist_item_id")
    @Expose
    private String wishlistItemId;

    @SerializedName("wishlist_id")
    @Expose
    private String wishlistId;

    @SerializedName("qty")
    @Expose
    private String qty;

    @SerializedName("product")
    @Expose
    private WishListItem product;

    public WishListItem getProduct() {
        return product;
    }

    public String getProductId() {
        return productId;
    }

    public String getQty() {
        return qty;
    }

    public String getWishlistId() {
        return wishlistId;
    }

    public String getWishlistItemId() {
        return wishlistItemId;
    }

    public void setProduct(WishListItem product) {
        this.product = product;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setWishlistId(String wishlistId) {
        this.wishlistId = wishlistId;
    }

    public void setWishlistItemId(String wishlistItemId) {
        this.wishlistItemId = wishlistItemId;
    }
}
