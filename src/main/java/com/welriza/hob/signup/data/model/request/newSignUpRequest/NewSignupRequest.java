/*
 * Top-level body of the newer sign-up request. It wraps a Customer together with the password,
 * userUniqeKey and a returning-user flag. Its setters return void, unlike Customer's chainable
 * ones, so it is filled with separate statements.
 */
package com.welriza.hob.signup.data.model.request.newSignUpRequest;

import com.google.gson.annotations.SerializedName;

public class NewSignupRequest {

    @SerializedName("customer")
    private Customer customer;

    @SerializedName("userUniqeKey")
    private String userUniqeKey;

    @SerializedName("password")
    private String password;

    /**
     * A primitive boolean defaults to false, so Gson always writes is_returning_user, as false
     * unless setIsReturningUser changes it.
     */
    @SerializedName("is_returning_user")
    private boolean isReturningUser;

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setIsReturningUser(boolean is_returning_user) {
        this.isReturningUser = is_returning_user;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserUniqeKey(String userUniqeKey) {
        this.userUniqeKey = userUniqeKey;
    }

    /**
     * Prints every field and nests the Customer text produced by Customer.toString.
     */
    @Override
    public String toString() {
        return
                "NewSignupRequest{" +
                "password='" + password + '\'' +
                ", is_returning_user=" + isReturningUser +
                ", userUniqeKey='" + userUniqeKey + '\'' +
                ", customer=" + customer +
                "}";
    }
}
