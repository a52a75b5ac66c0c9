/*
 * Gson target for the legacy sign-up reply, and also for the verify-customer and forgot-password
 * replies, which SignupUseCase parses into this same type. Fields are filled from their JSON keys;
 * only the access token, refresh token and reference id can be changed afterwards through setters.
 */
package com.welriza.hob.signup.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignupResponse implements Serializable {

    @Expose
    @SerializedName("timestamp")
    private String timestamp;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("access_token")
    private String accessToken;
    @Expose
    @SerializedName("token_type")
    private String tokenType;
    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;
    /**
     * Kept as text; the getter hands back whatever string the reply carried, or null when the key
     * is absent.
     */
    @Expose
    @SerializedName("expires_in")
    private String expiresIn;
    /**
     * The key here is camelCase referenceId, unlike the snake_case token keys above it.
     */
    @Expose
    @SerializedName("referenceId")
    private String referenceId;
    @Expose
    @SerializedName("marketPlace")
    private String marketPlace;
    /**
     * The annotation key, not the field name, must match the JSON, so the key keeps its own
     * spelling while the field is named versionAvailability.
     */
    @Expose
    @SerializedName("versionAvailablity")
    private String versionAvailability;
    @Expose
    @SerializedName("verify_token")
    private String verifyToken;
    /**
     * Boxed Boolean, so an absent key gives null rather than false; unboxing it in a condition
     * would throw NullPointerException.
     */
    @Expose
    @SerializedName("termsAndConditionsStatus")
    private Boolean termsAndConditionsStatus;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("mobile")
    private String mobile;

    public String getAccessToken() {
        return accessToken;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public Boolean getTermsAndConditionsStatus() {
        return termsAndConditionsStatus;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    public String getVersionAvailability() {
        return versionAvailability;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setReferenceId(String refrenceId) {
        this.referenceId = refrenceId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
