/*
 * Holds one linked-product entry that Gson reads from the response. Each field is filled from the
 * JSON key named in its annotation and exposed through a read-only getter. Nothing in the class
 * sets a field after parsing, so every value is exactly what the JSON held, or null when a key is
 * missing. Prices, counts and ratings arrive as strings and are returned without conversion.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A product linked to another: link_type "related", "upsell" or "crosssell", the linked sku and
 * the card fields shown for it.
 */
public class ProductLinks implements Serializable {

    @SerializedName("link_type")
    @Expose
    private String linkType;

    @SerializedName("linked_product_sku")
    @Expose
    private String linkedProductSku;

    @SerializedName("brand")
    @Expose
    private String brand;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Kept as the raw JSON string, not a number, so any formatting or parsing is left to whoever
     * reads it.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("special_price")
    @Expose
    private String special_price;

    /**
     * Integer rather than int, so a missing or null discount_percentage stays null instead of
     * becoming 0. Callers must check for null before unboxing.
     */
    @SerializedName("discount_percentage")
    @Expose
    private Integer discount_percentage;

    @SerializedName("size_count")
    @Expose
    private String size_count;

    @SerializedName("offer_count")
    @Expose
    private String offer_count;

    @SerializedName("rating_count")
    @Expose
    private String rating_count;

    @SerializedName("featured")
    @Expose
    private String featured;

    @SerializedName("star_rating")
    @Expose
    private String star_rating;

    @SerializedName("coupon_code")
    @Expose
    private String coupon_code;

    public String getLinkType() {
        return linkType;
    }

    public String getLinkedProductSku() {
        return linkedProductSku;
    }

    public String getBrand() {
        return brand;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getSpecial_price() {
        return special_price;
    }

    public Integer getDiscount_percentage() {
        return discount_percentage;
    }

    public String getSize_count() {
        return size_count;
    }

    public String getOffer_count() {
        return offer_count;
    }

    public String getRating_count() {
        return rating_count;
    }

    public String getFeatured() {
        return featured;
    }

    public String getStar_rating() {
        return star_rating;
    }

    public String getCoupon_code() {
        return coupon_code;
    }
}
