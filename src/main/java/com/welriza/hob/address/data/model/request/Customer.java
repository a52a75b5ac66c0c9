/*
 * Gson model of the customer object sent inside AddressRequest, filled through its setters before
 * a PUT. With Gson's default settings null fields are left out of the JSON, so a request carries
 * only the fields that were set. Its nested types come from the address and profile models and are
 * serialized under their own keys.
 */
package com.welriza.hob.address.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welriza.hob.address.data.model.response.Address;
import com.welriza.hob.profile.data.model.response.AttributeResponse;
import com.welriza.hob.profile.data.model.response.SubscriptionResponse;

import java.io.Serializable;
import java.util.List;

public class Customer implements Serializable {

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("firstname")
    private String firstname;

    @Expose
    @SerializedName("lastname")
    private String lastname;

    /**
     * Boxed Integer rather than int, so an unset gender stays null instead of becoming 0 in the
     * request.
     */
    @Expose
    @SerializedName("gender")
    private Integer gender;

    /**
     * Store and website ids are also boxed, so each one is absent rather than 0 until it is set.
     */
    @Expose
    @SerializedName("store_id")
    private Integer storeId;

    @Expose
    @SerializedName("website_id")
    private Integer websiteId;

    @Expose
    @SerializedName("extension_attributes")
    private SubscriptionResponse extensionAttributes;

    /**
     * The explicit null matches Java's default; both lists stay absent until a setter supplies
     * them.
     */
    @Expose
    @SerializedName("custom_attributes")
    private List<AttributeResponse> customAttributes = null;

    @Expose
    @SerializedName("addresses")
    private List<Address> addresses = null;

    public List<AttributeResponse> getCustomAttributes() {
        return customAttributes;
    }

    /**
     * The list is stored by reference, so changes made to it after this call still show when the
     * request is serialized.
     */
    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public void setCustomAttributes(List<AttributeResponse> customAttributes) {
        this.customAttributes = customAttributes;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExtensionAttributes(SubscriptionResponse extensionAttributes) {
        this.extensionAttributes = extensionAttributes;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setWebsiteId(Integer websiteId) {
        this.websiteId = websiteId;
    }
}
