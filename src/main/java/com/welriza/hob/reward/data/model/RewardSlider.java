/*
 * Gson model for one reward slider entry: a title plus one text for each tier key.
 */
package com.welriza.hob.reward.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RewardSlider implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("boddess_lush")
    private String lush;

    @SerializedName("boddess_gold")
    private String gold;

    @SerializedName("boddess_deluxe")
    private String deluxe;

    public String getDeluxe() {
        return deluxe;
    }

    public String getGold() {
        return gold;
    }

    public String getLush() {
        return lush;
    }

    public String getTitle() {
        return title;
    }
}
