/*
 * Holds one wishlist entry as WishListUseCase decodes it. The ids and the quantity arrive as
 * strings, and the nested product object becomes a WishlistProduct. Only getters are provided, so
 * an entry is read-only once parsed.
 */
package com.welriza.hob.order.categories.data.model.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WishlistItem implements Serializable {

    @Expose
    @SerializedName("wishlist_item_id")
    private String wishlistItemId;

    @Expose
    @SerializedName("wishlist_id")
    private String wishlistId;

    @Expose
    @SerializedName("product_id")
    private String productId;

    /**
     * The quantity is a string, so any arithmetic on it needs parsing first.
     */
    @Expose
    @SerializedName("qty")
    private String qty;

    @Expose
    @SerializedName("product")
    private WishlistProduct product;

    public WishlistProduct getProduct() {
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

}
