/*
 * Gson model of one country from the directory countries endpoint, mapping the snake_case JSON
 * keys onto fields through SerializedName. It implements Serializable, which also requires the
 * Region items in its list to be Serializable, and they are. Only the id, English name and region
 * list have getters.
 */
package com.welriza.hob.address.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Country implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    public String getFullNameEnglish() {
        return fullNameEnglish;
    }

    public String getId() {
        return id;
    }

    @Expose
    @SerializedName("three_letter_abbreviation")
    private String threeLetterAbbreviation;

    @Expose
    @SerializedName("full_name_locale")
    private String fullNameLocale;

    @Expose
    @SerializedName("full_name_english")
    private String fullNameEnglish;

    @Expose
    @SerializedName("two_letter_abbreviation")
    private String twoLetterAbbreviation;

    /**
     * Stays null when the JSON has no available_regions key, because Gson leaves absent fields
     * unset.
     */
    @Expose
    @SerializedName("available_regions")
    private List<Region> availableRegions;

    public List<Region> getAvailableRegions() {
        return availableRegions;
    }

}
