/*
 * Maps one slider entry of the rewards-for-me JSON: scheduling, targeting and carousel display
 * settings, plus its product list. RewardMeUseCase parses it with a plain new Gson(), so @Expose
 * has no effect there and fields bind only by their @SerializedName keys. Only getName() and
 * getProducts() are read, giving the header text and the product row for each slider.
 */
package com.welriza.hob.reward.data.model.rewardforMeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductSlider implements Serializable {

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Flag-like settings are typed String. Gson's string adapter also accepts JSON numbers or
     * booleans here, so 1 or true arrive as "1" or "true".
     */
    @Expose
    @SerializedName("is_homepage_api")
    private String isHomepageApi;

    @Expose
    @SerializedName("is_loyalty_api")
    private String isLoyaltyApi;

    @Expose
    @SerializedName("slider_id")
    private String sliderId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("store_ids")
    private String storeIds;

    @Expose
    @SerializedName("customer_group_ids")
    private String customerGroupIds;

    @Expose
    @SerializedName("limit_number")
    private String limitNumber;

    @Expose
    @SerializedName("location")
    private String location;

    /**
     * This and the other Object fields bind any JSON shape: Gson yields a String, a Double for
     * numbers (so 5 becomes 5.0), a List, a Map, or null.
     */
    @Expose
    @SerializedName("time_cache")
    private Object timeCache;

    @Expose
    @SerializedName("from_date")
    private String fromDate;

    @Expose
    @SerializedName("to_date")
    private Object toDate;

    @Expose
    @SerializedName("product_type")
    private String productType;

    @Expose
    @SerializedName("categories_ids")
    private Object categoriesIds;

    @Expose
    @SerializedName("product_ids")
    private Object productIds;

    @Expose
    @SerializedName("display_additional")
    private String displayAdditional;

    @Expose
    @SerializedName("is_responsive")
    private String isResponsive;

    @Expose
    @SerializedName("responsive_items")
    private String responsiveItems;

    @Expose
    @SerializedName("loop")
    private String loop;

    @Expose
    @SerializedName("margin")
    private Object margin;

    @Expose
    @SerializedName("nav")
    private String nav;

    @Expose
    @SerializedName("dots")
    private String dots;

    @Expose
    @SerializedName("lazyLoad")
    private String lazyLoad;

    @Expose
    @SerializedName("autoplay")
    private String autoplay;

    @Expose
    @SerializedName("autoplayTimeout")
    private Object autoplayTimeout;

    @Expose
    @SerializedName("autoplayHoverPause")
    private String autoplayHoverPause;

    /**
     * Left null when the key is absent or null, and toRewardItems then drops the slider entirely,
     * while an empty list still yields rows.
     */
    @Expose
    @SerializedName("products")
    private List<Product> products = null;

    public String getName() {
        return name;
    }

    public List<Product> getProducts() {
        return products;
    }
}
