/*
 * Maps a country's name and numeric id from member-lookup JSON; the class declares no accessors.
 */
package com.welriza.hob.cart.basket.data.model.ismember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("countryName")
    @Expose
    private String countryName;

    @SerializedName("countryId")
    @Expose
    private Integer countryId;

}
