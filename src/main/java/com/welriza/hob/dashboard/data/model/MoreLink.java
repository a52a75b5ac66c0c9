/*
 * Carries one moretype value, which Gson reads and writes under that JSON key.
 */
package com.welriza.hob.dashboard.data.model;

import com.google.gson.annotations.SerializedName;

public class MoreLink{


    @SerializedName("moretype")
    private String moreType;


    public MoreLink(String moreType) {
        this.moreType = moreType;
    }

    public String getMoreType() {
        return moreType;
    }
}
