/*
 * Describes one product inside a ProductSlider, filled by Gson from the rewards-for-me response.
 * RewardMeUseCase passes the whole product list into a single list row. Getters cover brand,
 * image, name and sku only.
 */
package com.welriza.hob.reward.data.model.rewardforMeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Product implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("sku")
    private String sku;

    @Expose
    @SerializedName("brand")
    private String brand;

    /**
     * The price arrives and stays as text, so any arithmetic needs parsing first.
     */
    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    @Expose
    @SerializedName("small_image")
    private String smallImage;

    public String getBrand() {
        return brand;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getSku() {
        return sku;
    }
}
