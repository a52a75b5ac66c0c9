/*
 * Maps a product's rating summary from JSON through Gson: overall rating, average rating, review
 * count, and the individual reviews under the key "items". Each field's JSON key comes from
 * @SerializedName, so renaming a Java field does not change the key it binds to.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Rating implements Serializable {
    /**
     * overallRating and reviewsCount are primitive ints, so a response that omits their keys
     * leaves them at 0.
     */
    @Expose
    @SerializedName("overall_rating")
    private int overallRating;
    @Expose
    @SerializedName("rating")
    private float rating;
    @Expose
    @SerializedName("reviews_count")
    private int reviewsCount;

    /**
     * Package-private and without an initializer, so the list is null when "items" is missing from
     * the JSON.
     */
    @Expose
    @SerializedName("items")
    List<RatingItemDetail> ratingItemDetailList;

    public int getOverallRating() {
        return overallRating;
    }

    public float getRating() {
        return rating;
    }

    public List<RatingItemDetail> getRatingItemDetailList() {
        return ratingItemDetailList;
    }

    public int getReviewsCount() {
        return reviewsCount;
    }

    public void setOverallRating(int overallRating) {
        this.overallRating = overallRating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setRatingItemDetailList(List<RatingItemDetail> ratingItemDetailList) {
        this.ratingItemDetailList = ratingItemDetailList;
    }

    public void setReviewsCount(int reviewsCount) {
        this.reviewsCount = reviewsCount;
    }
}
