/*
 * Carries one customer profile in two shapes: the Gson shape of the JSON it is parsed from, and
 * the row shape used by ProfileDaoImpl. The DAO fills it through the implicit no-argument
 * constructor and the setters. Scalar fields map one-to-one to profileData columns, while bodyType
 * and the hairTypes list are each stored as one converted text column. The class and both nested
 * types implement Serializable, so a whole profile, nested objects included, can go through Java
 * serialization.
 */
package com.welriza.hob.profile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProfileModel implements Serializable {

    private Long userId;

    @Expose
    @SerializedName("customerPrimaryId")
    private String customerPrimaryId;

    /**
     * Several database columns are named differently from these fields: firstName is stored as
     * fname, lastName as lname, emailId as email, mobileNumber as mobile and dateOfBirth as
     * birthday.
     */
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
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    /**
     * The JSON key is relationStatus, while the field and the database column are named
     * relationshipStatus; renaming either side requires keeping the other name matched.
     */
    @Expose
    @SerializedName("relationStatus")
    private String relationshipStatus;

    @Expose
    @SerializedName("anniversary")
    private String anniversary;

    @Expose
    @SerializedName("emailSubscribe")
    private String emailSubscribe;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("country")
    private String country;

    /**
     * ProfileDaoImpl stores this as one text column produced by JsonConverter, not as a separate
     * column per attribute.
     */
    @Expose
    @SerializedName("bodyType")
    private BodyType bodyType;

    /**
     * Also stored as one converted text column; a null list is passed to the converter as it is.
     */
    @Expose
    @SerializedName("hairTypes")
    private List<HairType> hairTypes;

    public void setLastName(String lname) {
        this.lastName = lname;
    }

    public void setMobileNumber(String mobile) {
        this.mobileNumber = mobile;
    }

    public void setRelationshipStatus(String relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getAnniversary() {
        return anniversary;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public BodyType getBodyType() {
        return bodyType;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCustomerPrimaryId() {
        return customerPrimaryId;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getEmailSubscribe() {
        return emailSubscribe;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public List<HairType> getHairTypes() {
        return hairTypes;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getRelationshipStatus() {
        return relationshipStatus;
    }

    public Long getUserId() {
        return userId;
    }

    public void setAnniversary(String anniversary) {
        this.anniversary = anniversary;
    }

    public void setDateOfBirth(String birthday) {
        this.dateOfBirth = birthday;
    }

    public void setBodyType(BodyType bodyType) {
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

    public void setEmailId(String email) {
        this.emailId = email;
    }

    public void setEmailSubscribe(String emailSubscribe) {
        this.emailSubscribe = emailSubscribe;
    }

    public void setFirstName(String fname) {
        this.firstName = fname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHairTypes(List<HairType> hairTypes) {
        this.hairTypes = hairTypes;
    }

    /**
     * With no setter or constructor argument, type can only be set reflectively, as Gson does when
     * parsing.
     */
    public static class HairType implements Serializable{
        @Expose
        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }
    }

    /**
     * Groups skin tone, skin type and hair color. Like HairType, it has only getters, so its
     * fields are filled reflectively, as Gson does.
     */
    public static class BodyType implements Serializable{
        @Expose
        @SerializedName("skinTone")
        private String skinTone;
        @Expose
        @SerializedName("skinType")
        private String skinType;
        @Expose
        @SerializedName("hairColor")
        private String hairColor;

        public String getHairColor() {
            return hairColor;
        }

        public String getSkinTone() {
            return skinTone;
        }

        public String getSkinType() {
            return skinType;
        }
    }
}
