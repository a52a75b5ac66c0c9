/*
 * Holds a product's display fields decoded by Gson: color, size, manufacturer, image URL and
 * wishlist flag. Each one has a getter and is null when its key is absent. The same five keys also
 * appear in OrderProduct, which adds order-specific flags, but the two classes share no type.
 */
package com.welriza.hob.order.myorder.data.model.myorderlistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductDetails implements Serializable {

    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("manufacturer")
    @Expose
    private String manufacturer;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("wishlist_flag")
    @Expose
    private String wishlistFlag;

    public String getColor() {
        return color;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getSize() {
        return size;
    }

    public String getWishlistFlag() {
        return wishlistFlag;
    }
}
