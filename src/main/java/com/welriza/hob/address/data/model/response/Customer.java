/*
 * Holds one customer profile as Gson reads it from JSON. Each field takes the value of the key
 * named in its @SerializedName, and @Expose keeps the field when Gson is set to include only
 * exposed fields.
 */
package com.welriza.hob.address.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welriza.hob.profile.data.model.response.AttributeResponse;
import com.welriza.hob.profile.data.model.response.SubscriptionResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Customer profile response filled by Gson. It has getters only, so its values come solely from
 * deserialization. Java serialization of a Customer also writes each Address and the nested
 * response objects, so those types must stay Serializable.
 */
public class Customer implements Serializable {

    /**
     * Boxed Integer fields such as this one stay null when the key is absent or JSON null, so
     * callers must check before unboxing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * groupId, createdAt, updatedAt, createdIn and disableAutoGroupChange have no getter: they are
     * filled and carried through serialization but cannot be read through this class.
     */
    @SerializedName("group_id")
    @Expose
    private Integer groupId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("created_in")
    @Expose
    private String createdIn;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("store_id")
    @Expose
    private Integer storeId;
    @SerializedName("website_id")
    @Expose
    private Integer websiteId;
    /**
     * Stays null, not an empty list, when the response has no addresses key.
     */
    @SerializedName("addresses")
    @Expose
    private List<Address> addresses = null;
    @SerializedName("disable_auto_group_change")
    @Expose
    private Integer disableAutoGroupChange;
    @SerializedName("extension_attributes")
    @Expose
    private SubscriptionResponse extensionAttributes;
    @SerializedName("custom_attributes")
    @Expose
    private List<AttributeResponse> customAttributes = null;

    /**
     * Returns the stored list itself, so a change made through it changes this Customer; it is
     * null if the key was absent.
     */
    public List<Address> getAddresses() {
        return addresses;
    }

    public List<AttributeResponse> getCustomAttributes() {
        return customAttributes;
    }

    public String getEmail() {
        return email;
    }

    public SubscriptionResponse getExtensionAttributes() {
        return extensionAttributes;
    }

    public String getFirstname() {
        return firstname;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public Integer getWebsiteId() {
        return websiteId;
    }
}
