/*
 * In-memory, Serializable holder for login state, cart quote ids, tokens, names and notification
 * choice; nothing here reads or writes storage.
 */
package com.welriza.hob.core.database;

import java.io.Serializable;

public class UserSession implements Serializable {
    private boolean login = false;
    private String quoteId;
    private String quoteIdValue;
    /**
     * Starts as an empty string rather than null, so getQuoteIdGuest returns null only after null
     * is set.
     */
    private String quoteIdGuest = "";
    private String magentoToken;
    private String refreshToken;
    private String magentoAdminToken;
    private String firstName;
    private String lastName;
    private Boolean notificationStatus;
    private boolean skipLogin=false;

    /**
     * Returns what setQuoteId stored in quoteIdValue; the field named quoteId is written only by
     * setAuthToken and read by no getter.
     */
    public String getQuoteId() {
        return this.quoteIdValue;
    }

    public String getQuoteIdGuest() {
        return this.quoteIdGuest;
    }

    public boolean isLogin() {
        return this.login;
    }

    public void setAuthToken(String token) {
        this.quoteId = token;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLogin(boolean isLogin) {
        this.login = isLogin;
    }

    public void setMagentoAdminToken(String token) {
        this.magentoAdminToken = token;
    }

    public void setMagentoToken(String token) {
        this.magentoToken = token;
    }

    public void setNotificationStatus(Boolean notification) {
        this.notificationStatus = notification;
    }

    public void setQuoteId(String token) {
        this.quoteIdValue = token;
    }

    public void setQuoteIdGuest(String token) {
        this.quoteIdGuest = token;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
