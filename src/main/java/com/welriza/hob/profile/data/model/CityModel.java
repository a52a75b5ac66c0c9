/*
 * Holds one city record read from JSON by Gson, with each key mapped through @SerializedName; only
 * the city name has a getter.
 */
package com.welriza.hob.profile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CityModel {
    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("admin")
    private String admin;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("population_proper")
    private String populationProper;

    @Expose
    @SerializedName("iso2")
    private String iso2;

    @Expose
    @SerializedName("capital")
    private String capital;

    /**
     * Coordinates and populations are typed as String, so Gson accepts them whether the JSON gives
     * quoted text or bare numbers.
     */
    @Expose
    @SerializedName("lat")
    private String lat;

    @Expose
    @SerializedName("lng")
    private String lng;

    @Expose
    @SerializedName("population")
    private String population;

    public String getCity() {
        return city;
    }
}
