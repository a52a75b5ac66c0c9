/*
 * Holds a billing address that Gson decodes from an order listing, with each field bound to the
 * snake_case key in its annotation. Getters expose the names, phone, city, region and street
 * lines. The country, postcode, email, codes, company, type and ids are filled in but have no
 * accessor here. The field list matches OrderAddress except that customer_address_id is absent.
 */
package com.welriza.hob.order.myorder.data.model.myorderlistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BillingAddress implements Serializable {

    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("telephone")
    @Expose
    private String telephone;
    @SerializedName("postcode")
    @Expose
    private String postcode;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("region")
    @Expose
    private String region;
    /**
     * Boxed, so a missing id stays null instead of becoming zero.
     */
    @SerializedName("region_id")
    @Expose
    private Integer regionId;
    /**
     * Holds one string per street line from the JSON array. The getter returns this list itself,
     * which may be null or empty, so code joining the lines must handle both cases.
     */
    @SerializedName("street")
    @Expose
    private List<String> street;
    @SerializedName("region_code")
    @Expose
    private String regionCode;
    @SerializedName("company")
    @Expose
    private String company;
    @SerializedName("address_type")
    @Expose
    private String addressType;
    @SerializedName("entity_id")
    @Expose
    private Integer entityId;
    @SerializedName("parent_id")
    @Expose
    private Integer parentId;

    public String getCity() {
        return city;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getRegion() {
        return region;
    }

    public List<String> getStreet() {
        return street;
    }

    public String getTelephone() {
        return telephone;
    }
}
