/*
 * Wraps the list of reviews that Gson reads from the JSON key "item". The explicit null
 * initializer means the getter returns null when that key is absent.
 */
package com.welriza.hob.order.categories.data.model.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RatingItems implements Serializable {

    @Expose
    @SerializedName("item")
    List<RatingItemDetail> ratingItemDetailList = null;

    public List<RatingItemDetail> getRatingItemDetailList() {
        return ratingItemDetailList;
    }

    public void setRatingItemDetailList(List<RatingItemDetail> ratingItemDetailList) {
        this.ratingItemDetailList = ratingItemDetailList;
    }

}
