/*
 * Holds one saved address as Gson reads it and as callers change it through setters. Each
 * annotated field takes its value from the server key named on it; pickupLocationCode carries no
 * annotation, and selected is transient. Being Serializable, an instance can be written whole by
 * Java serialization, which also needs the nested RegionResponse to be serializable.
 */
package com.welriza.hob.address.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welriza.hob.profile.data.model.response.RegionResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Response model for one saved address, filled by Gson from the keys named below. Boxed fields
 * stay null when a key is absent, so callers must null-check before unboxing defaultShipping,
 * defaultBilling, id or regionId.
 */
public class Address implements Serializable {

    /**
     * Stays null for an address built through setters until setId is called, so getId can return
     * null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("customer_id")
    @Expose
    private Integer customerId;
    @SerializedName("region")
    @Expose
    private RegionResponse region;
    /**
     * Stored separately from region; setting one never updates the other.
     */
    @SerializedName("region_id")
    @Expose
    private Integer regionId;
    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("telephone")
    @Expose
    private String telephone;
    @SerializedName("postcode")
    @Expose
    private String postcode;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    /**
     * A body without the street key, or with it set to null, leaves this null, so getStreet can
     * return null as well as a list.
     */
    @SerializedName("street")
    @Expose
    private List<String> street = null;
    @SerializedName("default_shipping")
    @Expose
    private Boolean defaultShipping;
    @SerializedName("default_billing")
    @Expose
    private Boolean defaultBilling;

    private String pickupLocationCode;

    /**
     * Transient, so both Gson and Java serialization skip it. Gson builds the object through the
     * default constructor, so the initializer runs and the value is false. Java deserialization
     * leaves it null, so getSelected can return null.
     */
    private transient Boolean selected = false;

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    /**
     * Accepts null, and getSelected then returns null, so callers testing the flag must handle a
     * null Boolean.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getStreet.
     */
    public void setStreet(List<String> street) {
        this.street = street;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCity() {
        return city;
    }

    public String getCountryId() {
        return countryId;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public Boolean getDefaultBilling() {
        return defaultBilling;
    }

    public Boolean getDefaultShipping() {
        return defaultShipping;
    }

    public String getFirstname() {
        return firstname;
    }

    public Integer getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPickupLocationCode() {
        return pickupLocationCode;
    }

    public String getPostcode() {
        return postcode;
    }

    public RegionResponse getRegion() {
        return region;
    }

    public Integer getRegionId() {
        return regionId;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this address too.
     */
    public List<String> getStreet() {
        return street;
    }

    public String getTelephone() {
        return telephone;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setDefaultBilling(Boolean defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    public void setDefaultShipping(Boolean defaultShipping) {
        this.defaultShipping = defaultShipping;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    /**
     * The parameter name differs from the field, but the value is stored unchanged in
     * pickupLocationCode.
     */
    public void setPickupLocationCode(String pickup_location_code) {
        this.pickupLocationCode = pickup_location_code;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setRegion(RegionResponse region) {
        this.region = region;
    }
}
