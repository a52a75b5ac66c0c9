/*
 * Maps one customer review from JSON through Gson: creation time, body text, helpful count,
 * verified flag, reviewer nickname, star rating and title. All accessors read or write one field
 * with no conversion.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RatingItemDetail implements Serializable {

    /**
     * Kept as the raw string from the response; no date parsing happens here.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("detail")
    private String detail;

    /**
     * Bound to the key spelled "helpfull_count", exactly as the annotation gives it. Changing that
     * string would stop the field from being filled. The count is held as a String, not a number.
     */
    @Expose
    @SerializedName("helpfull_count")
    private String helpfulcount;

    /**
     * A boxed Boolean, so it is null when the key is absent. Testing getVerifiedReview() directly
     * in an if would then throw NullPointerException on unboxing.
     */
    @Expose
    @SerializedName("verified_review")
    private Boolean isVerifiedReview;

    @Expose
    @SerializedName("nickname")
    private String nickName;

    /**
     * Primitive int, so a review without "rating" reads as 0.
     */
    @Expose
    @SerializedName("rating")
    private int rating;

    @Expose
    @SerializedName("title")
    private String title;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDetail() {
        return detail;
    }

    public String getHelpfulcount() {
        return helpfulcount;
    }

    public String getNickName() {
        return nickName;
    }

    public int getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getVerifiedReview() {
        return isVerifiedReview;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setHelpfulcount(String helpfulcount) {
        this.helpfulcount = helpfulcount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVerifiedReview(Boolean verifiedReview) {
        isVerifiedReview = verifiedReview;
    }
}
