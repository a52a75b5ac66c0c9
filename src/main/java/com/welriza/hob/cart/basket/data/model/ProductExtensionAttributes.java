/*
 * Display and stock details attached to a cart item under extension_attributes: image, size,
 * colour, manufacturer, pricing, stock, delivery estimate, bundle options and wish-list state.
 * Flags and quantities such as is_in_stock, wishlist_flag and salable_qty are strings, so callers
 * compare text rather than booleans or numbers. Every field is read-only after Gson fills it.
 */
package com.welriza.hob.cart.basket.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import com.welriza.hob.cart.basket.data.model.add_to_cart.BundleOption;

public class ProductExtensionAttributes implements Serializable {
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("manufacturer")
    @Expose
    private String manufacturer;
    @SerializedName("wishlist_flag")
    @Expose
    private String wishlistFlag;
    @SerializedName("is_in_stock")
    @Expose
    private String inStock;
    /**
     * Integer, so a JSON value like 12.5 makes Gson's parse fail with an exception, while an
     * absent key leaves null.
     */
    @SerializedName("discount_percentage")
    @Expose
    private Integer discountPercentage;
    /**
     * Boxed Double that is null when absent, so check it before unboxing or comparing with
     * originalPrice.
     */
    @SerializedName("special_price")
    @Expose
    private Double specialPrice;

    @SerializedName("gwp_no_reorder")
    @Expose
    private String gwpNoReorder;

    @SerializedName("link_sku")
    @Expose
    private String linkSku;

    /**
     * Each element is parsed into BundleOption; the list is null when the key is absent.
     */
    @SerializedName("bundle_options")
    @Expose
    private List<BundleOption> bundleOptions;

    /**
     * Kept as text: a numeric JSON 7 arrives as "7" and must be parsed before arithmetic.
     */
    @SerializedName("salable_qty")
    @Expose
    private String salableQty;

    @SerializedName("estimate_delivery")
    @Expose
    private String estimateDelivery;

    @SerializedName("original_price")
    @Expose
    private Double originalPrice;

    @SerializedName("discount_amount")
    @Expose
    private Double discountAmount;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    /**
     * Id of the product's wish-list entry; "" while the product is not in the wish list.
     */
    @SerializedName("wishlist_item_id")
    @Expose
    private String wishlistItemId = "";

    public String getColor() {
        return color;
    }

    public Integer getDiscountPercentage() {
        return discountPercentage;
    }

    public String getEstimateDelivery() {
        return estimateDelivery;
    }

    public String getGwpNoReorder() {
        return gwpNoReorder;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInStock() {
        return inStock;
    }

    public String getLinkSku() {
        return linkSku;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getSalableQty() {
        return salableQty;
    }

    public String getSize() {
        return size;
    }

    public Double getSpecialPrice() {
        return specialPrice;
    }

    public String getWishlistFlag() {
        return wishlistFlag;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns "" only when the JSON lacks the key, since Gson then keeps the initialiser. An
     * explicit JSON null overwrites it, so this can still return null.
     */
    public String getWishlistItemId() {
        return wishlistItemId;
    }
}
