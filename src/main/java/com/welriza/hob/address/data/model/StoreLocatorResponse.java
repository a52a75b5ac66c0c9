/*
 * Gson model of a store-locator reply carrying status, message, city, state and region, of which
 * only city and state have getters.
 */
package com.welriza.hob.address.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreLocatorResponse implements Serializable {
    /**
     * The JSON key is spelled storeLocatore, and the mapping must keep that exact spelling to
     * match the reply.
     */
    @Expose
    @SerializedName("storeLocatore")
    private String storeLocator;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("city")
    private String city;

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("region")
    private String region;
}
