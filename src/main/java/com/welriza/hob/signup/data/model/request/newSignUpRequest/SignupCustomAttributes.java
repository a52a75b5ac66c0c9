/*
 * Holds the sign-up attribute values and is turned into JSON by Gson, which takes each key from
 * the @SerializedName annotation rather than the field name. BodyTypeUseCase fills one instance
 * through the setters and attaches it to a Customer. There are no getters, so values leave the
 * object only through serialization or toString.
 */
package com.welriza.hob.signup.data.model.request.newSignUpRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Customer attributes serialized under "custom_attributes". Most setters return this so calls can
 * be chained.
 */
public class SignupCustomAttributes {

    /**
     * Every String attribute starts as null and keeps whatever the caller passes, with no format
     * or length check.
     */
    @SerializedName("attr_hair_color")
    private String attrHairColor;

    @SerializedName("boddess_city")
    private String boddessCity;

    /**
     * Copied as given from the request's birthday, unlike the anniversary date, which
     * BodyTypeUseCase reformats before setting.
     */
    @SerializedName("dob")
    private String dob;

    /**
     * Stored as a primitive long, so an unset value is written as 0 rather than left out. Digits
     * only: a leading zero or "+" cannot survive. For example, a number entered as 0501234567
     * would be stored and sent as 501234567.
     */
    @SerializedName("mobile")
    private long mobile;

    @SerializedName("attr_skin_tone")
    private String attrSkinTone;

    @SerializedName("custom_gender")
    private String customGender;

    @SerializedName("attr_skin_type")
    private String attrSkinType;

    @SerializedName("attr_hair_type")
    private String attrHairType;

    @SerializedName("anniversary_date")
    private String anniversaryDate;

    @SerializedName("relationship_status")
    private String relationshipStatus;

    /**
     * The reference id and both tokens are filled only when the sign-up request carries token
     * details; otherwise they stay null.
     */
    @SerializedName("welriza_reference_id")
    private String welrizaReferenceId;

    @SerializedName("welriza_access_token")
    private String welrizaAccessToken;

    @SerializedName("welriza_refresh_token")
    private String welrizaRefreshToken;

    /**
     * Each chained setter returns the same instance, not a copy, so a chain leaves every value
     * stored on one object.
     */
    public SignupCustomAttributes setAnniversaryDate(String anniversaryDate) {
        this.anniversaryDate = anniversaryDate;
        return this;
    }

    public SignupCustomAttributes setAttrHairColor(String attrHairColor) {
        this.attrHairColor = attrHairColor;
        return this;
    }

    public SignupCustomAttributes setAttrHairType(String attrHairType) {
        this.attrHairType = attrHairType;
        return this;
    }

    public SignupCustomAttributes setAttrSkinTone(String attrSkinTone) {
        this.attrSkinTone = attrSkinTone;
        return this;
    }

    public SignupCustomAttributes setAttrSkinType(String attrSkinType) {
        this.attrSkinType = attrSkinType;
        return this;
    }

    public SignupCustomAttributes setBoddessCity(String boddessCity) {
        this.boddessCity = boddessCity;
        return this;
    }

    public SignupCustomAttributes setCustomGender(String customGender) {
        this.customGender = customGender;
        return this;
    }

    public SignupCustomAttributes setDob(String dob) {
        this.dob = dob;
        return this;
    }

    /**
     * Takes an already parsed long; BodyTypeUseCase supplies it with Long.parseLong on the
     * request's mobile text.
     */
    public SignupCustomAttributes setMobile(long mobile) {
        this.mobile = mobile;
        return this;
    }

    /**
     * These three setters return void and so cannot be chained. They have to be called as separate
     * statements on the instance.
     */
    public void setWelrizaAccessToken(String welrizaAccessToken) {
        this.welrizaAccessToken = welrizaAccessToken;
    }

    public void setWelrizaReferenceId(String welrizaReferenceId) {
        this.welrizaReferenceId = welrizaReferenceId;
    }

    public void setWelrizaRefreshToken(String welrizaRefershToken) {
        this.welrizaRefreshToken = welrizaRefershToken;
    }

    public SignupCustomAttributes setRelationshipStatus(String relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
        return this;
    }

    /**
     * Debug text only. Gson builds the JSON from the annotated fields, not from this string, and
     * the labels here need not match the JSON keys.
     */
    @Override
    public String toString() {
        // Null fields print as the text null and an unset mobile prints as 0, so this output
        // cannot tell an unset mobile from a zero one.
        return
                "CustomAttributes{" +
                "attrHairColor='" + attrHairColor + '\'' +
                ", boddessCity='" + boddessCity + '\'' +
                ", dob='" + dob + '\'' +
                ", mobile=" + mobile +
                ", attrSkinTone='" + attrSkinTone + '\'' +
                ", customGender='" + customGender + '\'' +
                ", attrSkinType='" + attrSkinType + '\'' +
                ", attrHairType='" + attrHairType + '\'' +
                ", anniversaryDate='" + anniversaryDate + '\'' +
                ", relationshipStatus='" + relationshipStatus + '\'' +
                ", welrizaReferenceId='" + welrizaReferenceId + '\'' +
                ", welrizaAccessToken='" + welrizaAccessToken + '\'' +
                ", welrizaRefershToken='" + welrizaRefreshToken + '\'' +
                "}";
    }
}
