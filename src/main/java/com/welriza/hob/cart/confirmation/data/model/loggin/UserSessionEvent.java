/*
 * Gson model of a session analytics event carrying the user's email, identity, phone, login
 * method, platform and source page. Setters assign one field each and return the event so calls
 * chain. userType starts as "registered" and status as false, so both are written even when never
 * set.
 */
package com.welriza.hob.cart.confirmation.data.model.loggin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSessionEvent implements Serializable {
    /**
     * No setter assigns the ct fields or the page URL; Gson fills them when parsing an event.
     */
    @SerializedName("ct_app_version")
    @Expose
    private String ctAppVersion;

    @SerializedName("ct_source")
    @Expose
    private String ctSource;

    @SerializedName("ct_session_id")
    @Expose
    private String ctSessionId;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("identity")
    @Expose
    private String identity;

    @SerializedName("method")
    @Expose
    private String method;

    @SerializedName("phone_no")
    @Expose
    private String phoneNo;

    @SerializedName("page_url")
    @Expose
    private String pageUrl;

    @SerializedName("platform")
    @Expose
    private String platform;

    @SerializedName("source_page")
    @Expose
    private String sourcePage;

    @SerializedName("source_screen_name")
    @Expose
    private String sourceScreenName;

    @SerializedName("status")
    @Expose
    private boolean status;

    public UserSessionEvent setEmail(String email) {
        this.email = email;
        return this;
    }

    public UserSessionEvent setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    public UserSessionEvent setMethod(String method) {
        this.method = method;
        return this;
    }

    public UserSessionEvent setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
        return this;
    }

    public UserSessionEvent setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public UserSessionEvent setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
        return this;
    }

    public UserSessionEvent setSourceScreenName(String sourceScreenName) {
        this.sourceScreenName = sourceScreenName;
        return this;
    }

    public UserSessionEvent setStatus(boolean status) {
        this.status = status;
        return this;
    }

    /**
     * Serialized under the capitalised key "UserType", unlike the lower-case keys above.
     */
    @Expose
    @SerializedName("UserType")
    private String userType = "registered";

    public UserSessionEvent setUserType(String usertype) {
        this.userType = usertype;
        return this;
    }
}
