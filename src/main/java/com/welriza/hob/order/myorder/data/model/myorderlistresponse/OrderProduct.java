/*
 * Carries one ordered product as Gson decodes it: display data such as color, size, manufacturer
 * and image, links and wishlist state, and flags for return, cancellation and reorder. Most flags
 * stay as strings as received, while canCancel and wishlistItemId are Integers, so each must be
 * compared in its own type. isCancelRequest and isCancelReason have no getter here. Every field is
 * null when its key is missing.
 */
package com.welriza.hob.order.myorder.data.model.myorderlistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderProduct implements Serializable {

    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("size")
    @Expose
    private String size;
    /**
     * A missing key gives null, so comparing this with an int literal through unboxing throws. Use
     * equals or check for null first.
     */
    @SerializedName("can_cancel")
    @Expose
    private Integer canCancel;

    @SerializedName("manufacturer")
    @Expose
    private String manufacturer;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("submit_review_url")
    @Expose
    private String submitReviewUrl;
    @SerializedName("wishlist_flag")
    @Expose
    private String wishlistFlag;
    @SerializedName("wishlist_item_id")
    @Expose
    private Integer wishlistItemId;
    /**
     * These flags are strings, so a test such as equals against a literal depends on the exact
     * text sent, including case.
     */
    @SerializedName("is_return_request")
    @Expose
    private String isReturnRequest;
    @SerializedName("is_returnable")
    @Expose
    private String isReturnable;
    @SerializedName("is_cancel_request")
    @Expose
    private String isCancelRequest;
    @SerializedName("is_cancel_status")
    @Expose
    private String isCancelStatus;
    @SerializedName("is_cancel_reason")
    @Expose
    private String isCancelReason;
    @SerializedName("gwp_no_reorder")
    @Expose
    private String gwpNoReorder;

    /**
     * Kept as the raw string from the payload; no date parsing happens here.
     */
    @SerializedName("estimate_delivery")
    @Expose
    private String estimateDelivery;

    public Integer getCanCancel() {
        return canCancel;
    }

    public String getColor() {
        return color;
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

    public String getIsCancelStatus() {
        return isCancelStatus;
    }

    public String getIsReturnable() {
        return isReturnable;
    }

    public String getIsReturnRequest() {
        return isReturnRequest;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getSize() {
        return size;
    }

    /**
     * Returns the URL as received; nothing here checks it.
     */
    public String getSubmitReviewUrl() {
        return submitReviewUrl;
    }

    public String getWishlistFlag() {
        return wishlistFlag;
    }

    /**
     * May be null when the key is absent, which unboxing would turn into an exception.
     */
    public Integer getWishlistItemId() {
        return wishlistItemId;
    }


}
