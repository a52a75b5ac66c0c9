/*
 * Holds the user attributes sent as a profile to analytics, as one process-wide object reached
 * through getInstance. Callers start a fresh profile with getInstance(true), then set fields
 * through chained setters that each return the same object, for example
 * getInstance(true).setUserId(id).setEmail(mail).setCity(city). A later getInstance(false) returns
 * that same object with its fields intact, so code in different places can add to one profile
 * before it is serialized. Key names mix capitalisation and separators and are written exactly as
 * declared.
 */
package com.welriza.hob.cart.confirmation.data.model.loggin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class UserProfile {

    /**
     * The shared profile. Gson skips static fields by default, so it never appears in the output;
     * it is null until getInstance(true) is first called.
     */
    private static UserProfile instance;

    @Expose
    @SerializedName("status")
    private boolean status;

    @Expose
    @SerializedName("user_id")
    private String userId;

    public UserProfile setUserId(String userID) {
        this.userId = userID;
        return this;
    }


    @Expose
    @SerializedName("UserType")
    private String userType = "registered";

    public UserProfile setUserType(String userType) {
        this.userType = userType;
        return this;
    }

    @Expose
    @SerializedName("acquistion_type")
    private String acquisitionType;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("birthday")
    private String birthday;

    @Expose
    @SerializedName("city")
    private String city;

    /**
     * A Date, so Gson turns it into text with its configured date handling, while birthday is a
     * string stored as given.
     */
    @Expose
    @SerializedName("DOB")
    private Date dob;


    @Expose
    @SerializedName("Email")
    private String email;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("hair_color")
    private String hairColor;

    @Expose
    @SerializedName("hair_type")
    private String hairType;

    @Expose
    @SerializedName("Identity")
    private String identity;

    @Expose
    @SerializedName("last_login")
    private String lastLogin;


    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("Location")
    private String location;

    @Expose
    @SerializedName("method")
    private String method;

    @Expose
    @SerializedName("MSG-email")
    private boolean msgEmail;

    @Expose
    @SerializedName("MSG-push")
    private boolean msgPush;

    @Expose
    @SerializedName("MSG-sms")
    private boolean msgSms;

    @Expose
    @SerializedName("MSG-whatsapp")
    private boolean msgWhatsApp;

    @Expose
    @SerializedName("msg_web_push")
    private boolean msgWebPush;

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("phone_no")
    private String phoneNo;

    @Expose
    @SerializedName("Phone")
    private String phone;

    @Expose
    @SerializedName("page_url")
    private String pageUrl;

    @Expose
    @SerializedName("platform")
    private String platform;

    @Expose
    @SerializedName("relationship_status")
    private String relationshipStatus;

    @Expose
    @SerializedName("sign_up_type")
    private String signUpType;

    @Expose
    @SerializedName("skin_tone")
    private String skinTone;


    @Expose
    @SerializedName("skin_type")
    private String skinType;

    @Expose
    @SerializedName("source_page")
    private String sourcePage;

    @Expose
    @SerializedName("source_screen_name")
    private String sourceScreenName;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("UTM_Visited")
    private String utmVisited;

    /**
     * Private, so getInstance is the only way to obtain a profile.
     */
    private UserProfile() {
    }


    /**
     * With true, replaces the shared profile with a blank one under the class lock, dropping every
     * value set before; with false, returns the current one unchanged, which is null if no profile
     * was ever created.
     */
    public static UserProfile getInstance(boolean isCreateNewObject) {
        synchronized (UserProfile.class) {
            if (isCreateNewObject)
                instance = new UserProfile();
        }
        return instance;
    }


    public UserProfile setStatus(boolean status) {
        this.status = status;
        return this;
    }

    public UserProfile setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public UserProfile setCity(String city) {
        this.city = city;
        return this;
    }

    public UserProfile setDob(Date DOB) {
        this.dob = DOB;
        return this;
    }

    public UserProfile setEmail(String email) {
        this.email = email;
        return this;
    }

    public UserProfile setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public UserProfile setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public UserProfile setHairColor(String hairColor) {
        this.hairColor = hairColor;
        return this;
    }

    public UserProfile setHairType(String hairType) {
        this.hairType = hairType;
        return this;
    }

    public UserProfile setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    public UserProfile setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public UserProfile setMethod(String method) {
        this.method = method;
        return this;
    }

    /**
     * Takes a boxed Boolean but stores a primitive, so setMsgEmail(null) throws
     * NullPointerException on unboxing; the same holds for setMsgPush, setMsgSms and
     * setMsgWhatsApp, while setMsgWebPush takes a primitive.
     */
    public UserProfile setMsgEmail(Boolean msgEmail) {
        this.msgEmail = msgEmail;
        return this;
    }

    public UserProfile setMsgPush(Boolean msgPush) {
        this.msgPush = msgPush;
        return this;
    }

    public UserProfile setMsgSms(Boolean msgSms) {
        this.msgSms = msgSms;
        return this;
    }

    public UserProfile setMsgWebPush(boolean msgWebPush) {
        this.msgWebPush = msgWebPush;
        return this;
    }

    public UserProfile setMsgWhatsApp(Boolean msgWhatsApp) {
        this.msgWhatsApp = msgWhatsApp;
        return this;
    }

    public UserProfile setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Fills the "phone_no" key; setPhone fills the separate "Phone" key, and each call sets only
     * its own field.
     */
    public UserProfile setPhoneNo(String phone) {
        this.phoneNo = phone;
        return this;
    }

    public UserProfile setPhone(String phoneStandard) {
        this.phone = phoneStandard;
        return this;
    }

    public UserProfile setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public UserProfile setRelationshipStatus(String relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
        return this;
    }

    public UserProfile setSkinTone(String skinTone) {
        this.skinTone = skinTone;
        return this;
    }

    public UserProfile setSkinType(String skinType) {
        this.skinType = skinType;
        return this;
    }

    public UserProfile setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
        return this;
    }

    public UserProfile setSourceScreenName(String sourceScreenName) {
        this.sourceScreenName = sourceScreenName;
        return this;
    }
}
