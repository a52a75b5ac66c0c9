/*
 * Models one product from a home product slider as Gson parses it. It carries identity, pricing,
 * images, stock, wishlist state and rating data. Several values keep the loose JSON shapes: prices
 * and stock as strings, counts as untyped Object, and flags as boxed Integer. Callers must convert
 * and null-check them before arithmetic or comparison. It is read-only, with getters and no
 * setters.
 */
package com.welriza.hob.dashboard.data.model.home_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welriza.hob.order.categories.data.model.products.CustomAttributes;
import com.welriza.hob.order.categories.data.model.products.Rating;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("brand")
    @Expose
    private String brand;
    /**
     * price and specialPrice are strings, so showing or comparing them needs a numeric parse, and
     * a missing key gives null.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("small_image")
    @Expose
    private String smallImage;
    /**
     * reviewCount and ratingSummary are Object, so Gson yields Double for a number, String for
     * text, or a map for an object, depending on what the server sends.
     */
    @SerializedName("review_count")
    @Expose
    private Object reviewCount;
    @SerializedName("rating_summary")
    @Expose
    private Object ratingSummary;
    /**
     * isInStock is a string flag, so callers compare its text rather than reading a boolean.
     */
    @SerializedName("is_in_stock")
    @Expose
    private String isInStock;
    @SerializedName("type_id")
    @Expose
    private String typeId;
    @SerializedName("special_price")
    @Expose
    private String specialPrice;
    /**
     * The boxed Integers are null when the key is absent, so unboxing one into an int without a
     * null check throws NullPointerException.
     */
    @SerializedName("discount_percentage")
    @Expose
    private Integer discountPercentage;
    /**
     * isWishlistAdded is an Integer flag, not a boolean. Together with wishlistItemId, it
     * describes the product's wishlist entry.
     */
    @SerializedName("is_wishlist_added")
    @Expose
    private Integer isWishlistAdded;
    @SerializedName("wishlist_item_id")
    @Expose
    private Integer wishlistItemId;
    /**
     * A nested list parsed with the CustomAttributes model, holding null when the key is missing.
     */
    @SerializedName("custom_attributes")
    @Expose
    private List<CustomAttributes> customAttributes;
    @SerializedName("rating")
    @Expose
    private Rating rating;

    public String getBrand() {
        return brand;
    }

    public List<CustomAttributes> getCustomAttributes() {
        return customAttributes;
    }

    public Integer getDiscountPercentage() {
        return discountPercentage;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIsInStock() {
        return isInStock;
    }

    public Integer getIsWishlistAdded() {
        return isWishlistAdded;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public Rating getRating() {
        return rating;
    }

    public String getSku() {
        return sku;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public String getTypeId() {
        return typeId;
    }

    public Integer getWishlistItemId() {
        return wishlistItemId;
    }
}
