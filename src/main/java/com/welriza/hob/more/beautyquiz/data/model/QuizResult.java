/*
 * Gson model for a quiz outcome: score, text, an image reference and a coupon code, all read as
 * Strings.
 */
package com.welriza.hob.more.beautyquiz.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizResult implements Serializable {

    /**
     * Held as a String, so a numeric JSON score such as 12 arrives as "12" and needs parsing
     * before any arithmetic.
     */
    @Expose
    @SerializedName("score")
    private String score;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("coupon_code")
    private String couponCode;

    public String getImage() {
        return image;
    }

    public String getScore() {
        return score;
    }

    public String getText() {
        return text;
    }
}
