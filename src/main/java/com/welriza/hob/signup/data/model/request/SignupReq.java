/*
 * Holds the fields of a sign-up request as a mutable bean. Gson maps it to and from JSON through
 * the @SerializedName keys, and Serializable lets it pass through Java serialization. Callers
 * either fill it field by field through the setters or set the basic account fields in one call
 * with setSignUpReq. The nested BodyType groups the hair and skin values under one JSON object,
 * while hairTypes and accessTokenDetails embed types from other packages.
 */
package com.welriza.hob.signup.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welriza.hob.profile.data.model.ProfileUpdateRequest.HairTypeRequest;
import com.welriza.hob.signup.data.model.response.SignupResponse;

import java.io.Serializable;
import java.util.List;

public class SignupReq implements Serializable {

    @SerializedName("firstName")
    @Expose
    private String fname;
    @SerializedName("lastName")
    @Expose
    private String lname;
    @SerializedName("emailId")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * Sent next to password as its own key; nothing in this class compares the two values.
     */
    @SerializedName("confirmpPassword")
    @Expose
    private String confirmPassword;
    @SerializedName("mobileNumber")
    @Expose
    private String mobile;
    @SerializedName("dateOfBirth")
    @Expose
    private String birthday;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Gson writes this field as relationStatus, and when reading it accepts either relationStatus
     * or relationShipStatus.
     */
    @SerializedName(alternate = "relationShipStatus", value = "relationStatus")
    @Expose
    private String relationshipStatus;
    @SerializedName("anniversary")
    @Expose
    private String anniversary;
    @SerializedName("emailSubscribe")
    @Expose
    private String emailSubscribe;
    private Boolean termsCondition;

    /**
     * Written as cityName, and read from either cityName or city.
     */
    @SerializedName(alternate = "city", value = "cityName")
    @Expose
    private String cityName;
    @SerializedName("welrizaId")
    @Expose
    private String welrizaId;
    @SerializedName("registredFrom")
    @Expose
    private String registredFrom;

    @SerializedName("storeId")
    @Expose
    private String storeId;

    @SerializedName("termsAndConditionsAgreed")
    @Expose
    private String termsAndConditionsAgreed;

    @SerializedName("deviceToken")
    @Expose
    private String deviceToken;


    @SerializedName("userUniqeKey")
    @Expose
    private String userUniqeKey;

    /**
     * Written as bodyType and read from bodyType or beautyInfo, so both key names fill the same
     * BodyType object.
     */
    @SerializedName(alternate = "beautyInfo", value = "bodyType")
    @Expose
    private BodyType bodyType;

    @SerializedName("hairTypes")
    @Expose
    private List<HairTypeRequest> hairTypes;

    @SerializedName("referenceId")
    @Expose
    private String referenceId;

    /**
     * Embeds a whole SignupResponse as a nested JSON object under accessTokenDetails, so this
     * request also carries every serialized field of that response type.
     */
    @SerializedName("accessTokenDetails")
    @Expose
    private SignupResponse accessTokenDetails;

    @Expose
    private String comingFrom;

    /**
     * The getters and setters return and store the given references directly. The lists and nested
     * objects are therefore shared with the caller and not copied.
     */
    public SignupResponse getAccessTokenDetails() {
        return accessTokenDetails;
    }

    public String getAnniversary() {
        return anniversary;
    }

    public String getBirthday() {
        return birthday;
    }

    public BodyType getBodyType() {
        return bodyType;
    }

    public String getCityName() {
        return cityName;
    }

    public String getComingFrom() {
        return comingFrom;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailSubscribe() {
        return emailSubscribe;
    }

    public String getFname() {
        return fname;
    }

    public String getGender() {
        return gender;
    }

    public List<HairTypeRequest> getHairTypes() {
        return hairTypes;
    }

    public String getLname() {
        return lname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getWelrizaId() {
        return welrizaId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getRegistredFrom() {
        return registredFrom;
    }

    public String getRelationshipStatus() {
        return relationshipStatus;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTermsAndConditionsAgreed() {
        return termsAndConditionsAgreed;
    }

    public Boolean getTermsCondition() {
        return termsCondition;
    }

    public String getUserUniqeKey() {
        return userUniqeKey;
    }

    public void setAccessTokenDetails(SignupResponse accessTokenDetails) {
        this.accessTokenDetails = accessTokenDetails;
    }

    public void setAnniversary(String anniversary) {
        this.anniversary = anniversary;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBodyType(BodyType bodyType) {
        this.bodyType = bodyType;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setComingFrom(String comingFrom) {
        this.comingFrom = comingFrom;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailSubscribe(String emailSubscribe) {
        this.emailSubscribe = emailSubscribe;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHairTypes(List<HairTypeRequest> hairTypes) {
        this.hairTypes = hairTypes;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setWelrizaId(String welrizaId) {
        this.welrizaId = welrizaId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRegistredFrom(String registredFrom) {
        this.registredFrom = registredFrom;
    }

    public void setRelationshipStatus(String relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTermsAndConditionsAgreed(String termsAndConditionsAgreed) {
        this.termsAndConditionsAgreed = termsAndConditionsAgreed;
    }

    public void setTermsCondition(Boolean termsCondition) {
        this.termsCondition = termsCondition;
    }

    public void setUserUniqeKey(String userUniqeKey) {
        this.userUniqeKey = userUniqeKey;
    }

    /**
     * Nested object for hair and skin attributes. Its skinType and skinTone fields are declared
     * after the accessors, which Java allows and which does not affect the JSON field set.
     */
    public static class BodyType implements Serializable {
        @SerializedName("hairType")
        private List<String> hairType;
        @SerializedName("hairColor")
        @Expose
        private String hairColor;

        public String getHairColor() {
            return hairColor;
        }

        public List<String> getHairType() {
            return hairType;
        }

        public String getSkinTone() {
            return skinTone;
        }

        public String getSkinType() {
            return skinType;
        }

        public void setHairColor(String hairColor) {
            this.hairColor = hairColor;
        }

        public void setHairType(List<String> hairType) {
            this.hairType = hairType;
        }

        public void setSkinTone(String skinTone) {
            this.skinTone = skinTone;
        }

        public void setSkinType(String skinType) {
            this.skinType = skinType;
        }

        @SerializedName("skinType")
        @Expose
        private String skinType;
        @SerializedName("skinTone")
        @Expose
        private String skinTone;
    }

    /**
     * Only the seven parameters bring in new values here: names, email, both passwords, mobile and
     * termsAndConditionsAgreed. Every other field assigned in this method keeps the value it
     * already held, so birthday, gender and the rest must be set through their own setters.
     */
    public void setSignUpReq(String fname, String lname, String email, String password, String confirmPassword, String mobile, String termsAndConditionsAgreed) {
        this.fname = fname;
        this.lname = lname;
        this.email = email;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.mobile = mobile;
        this.birthday = birthday;
        this.gender = gender;
        this.relationshipStatus = relationshipStatus;
        this.anniversary = anniversary;
        this.emailSubscribe = emailSubscribe;
        this.termsCondition = termsCondition;
        this.cityName = cityName;
        this.registredFrom = registredFrom;
        this.storeId = storeId;
        this.termsAndConditionsAgreed = termsAndConditionsAgreed;


    }
}
