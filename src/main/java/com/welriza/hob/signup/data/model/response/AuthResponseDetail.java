/*
 * Carries the tokens, customer id and contact fields returned after account creation, read back
 * through plain getters. A String key missing from the JSON leaves its field null.
 */
package com.welriza.hob.signup.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson target for the "extension_attributes" object of a customer-create reply, mapped in
 * BodyTypeUseCase.parseResponse. Fields have no setters and are filled only by Gson.
 */
public class AuthResponseDetail implements Serializable {

    /**
     * With "alternate", Gson also accepts the welriza_-prefixed key. If both keys appear, the
     * one read last wins.
     */
    @SerializedName(value = "access_token", alternate = {"welriza_access_token"})
    private String accessToken;

    /**
     * Like accessToken, the refresh token is also read from its welriza_-prefixed key.
     */
    @SerializedName(value = "refresh_token", alternate = {"welriza_refresh_token"})
    private String refreshToken;

    /**
     * admin_token and customer_token have no alternate key, so only those exact names fill them.
     */
    @SerializedName("admin_token")
    private String adminToken;

    @SerializedName("customer_token")
    private String customerToken;

    /**
     * Accepts both the snake_case key and the camelCase referenceId key.
     */
    @SerializedName(value = "reference_id", alternate = {"referenceId"})
    private String referenceId;

    /**
     * token_type may also arrive as welriza_token_type.
     */
    @SerializedName(value = "token_type", alternate = {"welriza_token_type"})
    private String tokenType;

    @SerializedName("message")
    private String message;

    /**
     * A missing timestamp key leaves 0, since the field is a primitive long.
     */
    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("customer_id")
    private String customerId;

    /**
     * Left false when is_subscribed is absent from the JSON.
     */
    @SerializedName("is_subscribed")
    private boolean isSubscribed;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile")
    private String mobile;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAdminToken() {
        return adminToken;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerToken() {
        return customerToken;
    }

    public String getMessage() {
        return message;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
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
}
