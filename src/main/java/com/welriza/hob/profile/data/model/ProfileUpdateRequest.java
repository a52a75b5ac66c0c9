/*
 * Forms the body that ProfileApi.updateProfile POSTs: callers fill it through setters, and Gson
 * writes each field under its @SerializedName key. The keys match those ProfileModel reads,
 * including relationStatus, but the body has no userId. Body type and hair types use their own
 * nested request classes, one filled through setters and the other fixed at construction.
 */
package com.welriza.hob.profile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProfileUpdateRequest implements Serializable {
    @Expose
    @SerializedName("customerPrimaryId")
    private String customerPrimaryId;
    @Expose
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("emailId")
    private String emailId;
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("relationStatus")
    private String relationStatus;
    /**
     * Declared as Object, so Gson serializes whatever runtime value is set, such as a String, or
     * null.
     */
    @Expose
    @SerializedName("anniversary")
    private Object anniversary;
    @Expose
    @SerializedName("emailSubscribe")
    private String emailSubscribe;
    @Expose
    @SerializedName("bodyType")
    private BodyTypeRequest bodyType;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("city")
    private String city;
    /**
     * Starts as null. Unless the Gson instance is set to serialize nulls, any field left unset,
     * this one included, is omitted from the body.
     */
    @Expose
    @SerializedName("hairTypes")
    private List<HairTypeRequest> hairTypes = null;

    public void setAnniversary(Object anniversary) {
        this.anniversary = anniversary;
    }

    public void setBodyType(BodyTypeRequest bodyType) {
        this.bodyType = bodyType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCustomerPrimaryId(String customerPrimaryId) {
        this.customerPrimaryId = customerPrimaryId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setEmailSubscribe(String emailSubscribe) {
        this.emailSubscribe = emailSubscribe;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in the serialized
     * body.
     */
    public void setHairTypes(List<HairTypeRequest> hairTypes) {
        this.hairTypes = hairTypes;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setRelationStatus(String relationStatus) {
        this.relationStatus = relationStatus;
    }

    /**
     * Has setters only; an instance is filled piece by piece and serialized under the bodyType
     * key.
     */
    public static class BodyTypeRequest {

        @Expose
        @SerializedName("skinTone")
        private String skinTone;
        @Expose
        @SerializedName("skinType")
        private String skinType;
        @Expose
        @SerializedName("hairColor")
        private String hairColor;

        public void setHairColor(String hairColor) {
            this.hairColor = hairColor;
        }

        public void setSkinTone(String skinTone) {
            this.skinTone = skinTone;
        }

        public void setSkinType(String skinType) {
            this.skinType = skinType;
        }
    }

    /**
     * The type is fixed at construction and exposed read-only, so new HairTypeRequest("curly")
     * serializes as {"type":"curly"}.
     */
    public static class HairTypeRequest implements Serializable {

        @Expose
        @SerializedName("type")
        private String type;

        public HairTypeRequest(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
