/*
 * Gson model for the country id and name inside a reward account. It has no accessors, so its
 * values are deserialized but never read here.
 */
package com.welriza.hob.reward.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Country implements Serializable {

    @Expose
    @SerializedName("countryId")
    private Integer countryId;
    @Expose
    @SerializedName("countryName")
    private String countryName;
}
