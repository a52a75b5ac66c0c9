/*
 * Read-only Gson mapping of the nested extension_attributes object; every field keeps its JSON key
 * through SerializedName and has only a getter. Types follow the JSON as sent: special_price,
 * is_in_stock and config_price are Strings, while discount_percentage, is_wishlist_added and
 * wishlist_item_id are Integers. Any field the JSON leaves out stays null, including the lists.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The extension_attributes block of an {@link Item}: prices, stock, wishlist state, rating,
 * categories, offers, ingredients and the configurable or bundle options.
 */
public class ItemExtensionAttributes implements Serializable {

    @SerializedName("special_price")
    @Expose
    private String special_price;

    @SerializedName("discount_percentage")
    @Expose
    private Integer discount_percentage;

    /**
     * The Java name differs from the JSON key, and Gson matches only the SerializedName. Renaming
     * the field leaves parsing unchanged, while editing the annotation string changes which key is
     * read.
     */
    @SerializedName("available_offers")
    @Expose
    private List<String> availableOffers = null;

    @SerializedName("key_ingredient_notice_text")
    @Expose
    private String key_ingredient_notice_text;

    @SerializedName("key_ingredient_items")
    @Expose
    private List<IngredientResponse> key_ingredient_items = null;

    /**
     * Kept as the Integer the JSON sends rather than a Boolean, and null when absent.
     */
    @SerializedName("is_wishlist_added")
    @Expose
    private Integer is_wishlist_added;

    @SerializedName("wishlist_item_id")
    @Expose
    private Integer wishlist_item_id;

    @SerializedName("category_links")
    @Expose
    private List<CategoryData> categoryDataList = null;

    @SerializedName("rating")
    @Expose
    private Rating rating;

    /**
     * Held as a String, not a boolean, so it carries whatever text the JSON sends.
     */
    @SerializedName("is_in_stock")
    @Expose
    private String isInStock;

    @SerializedName("config_price")
    @Expose
    private String configPrice;

    /**
     * Configurable and bundle options come in separate lists, and either one is null when the JSON
     * has no such key.
     */
    @SerializedName("configurable_product_options")
    @Expose
    private List<ConfigurableProductOptions> configurableProductOptions = null;

    @SerializedName("bundle_product_options")
    @Expose
    private List<BundleProducts> bundle_product_options = null;

    @SerializedName("submit_review_url")
    @Expose
    private String submitReviewUrl;

    @SerializedName("trynowtype")
    @Expose
    private String trynowtype;

    @SerializedName("sharable_link")
    @Expose
    private String sharableLink;

    public String getSpecial_price() {
        return special_price;
    }

    public Integer getDiscount_percentage() {
        return discount_percentage;
    }

    public List<String> getAvailableOffers() {
        return availableOffers;
    }

    public String getKey_ingredient_notice_text() {
        return key_ingredient_notice_text;
    }

    public List<IngredientResponse> getKey_ingredient_items() {
        return key_ingredient_items;
    }

    public Integer getIs_wishlist_added() {
        return is_wishlist_added;
    }

    public Integer getWishlist_item_id() {
        return wishlist_item_id;
    }

    public List<CategoryData> getCategoryDataList() {
        return categoryDataList;
    }

    public Rating getRating() {
        return rating;
    }

    public String getIsInStock() {
        return isInStock;
    }

    public String getConfigPrice() {
        return configPrice;
    }

    public List<ConfigurableProductOptions> getConfigurableProductOptions() {
        return configurableProductOptions;
    }

    public List<BundleProducts> getBundle_product_options() {
        return bundle_product_options;
    }

    public String getSubmitReviewUrl() {
        return submitReviewUrl;
    }

    public String getTrynowtype() {
        return trynowtype;
    }

    public String getSharableLink() {
        return sharableLink;
    }
}
