/*
 * Holds an order address that Gson decodes under the same keys as BillingAddress plus
 * customer_address_id. It has the same six getters for names, phone, city, region and street. The
 * two classes share no supertype besides Object, so code that handles both must treat each type
 * separately.
 */
package com.welriza.hob.order.myorder.data.model.myorderlistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderAddress implements Serializable {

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
    @SerializedName("region_id")
    @Expose
    private Integer regionId;
    /**
     * One string per street line. The getter hands back this same list, possibly null or empty.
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
    /**
     * A boxed Integer, so an absent key leaves null, and unboxing it without a null check throws.
     */
    @SerializedName("customer_address_id")
    @Expose
    private Integer customerAddressId;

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
