/*
 * Gson model of an address that is only ever written to a request body: it has setters but no
 * getters. ShippingAddress and EstimateAddress extend it and inherit every key. Fields left unset
 * stay null and, under Gson's default settings, are left out of the JSON instead of being sent as
 * null. The region is carried three ways, as text, code and numeric id, and each is set on its
 * own.
 */
package com.welriza.hob.cart.checkouts.data.model.shippinginforequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Billing address sent with the shipping information.
 */
public class BillingAddress {

    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    /**
     * Boxed, so the key is omitted until a value is set.
     */
    @SerializedName("customer_id")
    @Expose
    private Integer customerId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("telephone")
    @Expose
    private String telephone;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("region_code")
    @Expose
    private String regionCode;
    @SerializedName("region_id")
    @Expose
    private Integer regionId;
    @SerializedName("country_id")
    @Expose
    private String countryId;
    /**
     * Each entry is one street line, and the list is serialized as a JSON array.
     */
    @SerializedName("street")
    @Expose
    private List<String> street;
    @SerializedName("postcode")
    @Expose
    private String postcode;
    /**
     * Boxed, so the key is omitted until set. The setter takes a primitive int, so once a value is
     * set it can't be set back to null.
     */
    @SerializedName("same_as_billing")
    @Expose
    private Integer sameAsBilling;

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setStreet(List<String> street) {
        this.street = street;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setSameAsBilling(int sameAsBilling) {
        this.sameAsBilling = sameAsBilling;
    }
}
