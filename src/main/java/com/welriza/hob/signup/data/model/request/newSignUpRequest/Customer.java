/*
 * Builds the customer part of the newer sign-up request. Its setters return this so the calls can
 * be chained, and its Gson keys are lowercase names such as firstname and custom_attributes. There
 * are no getters, so the values leave the object only through JSON serialization or toString.
 */
package com.welriza.hob.signup.data.model.request.newSignUpRequest;

import com.google.gson.annotations.SerializedName;

public class Customer {

    @SerializedName("firstname")
    private String firstName;

    @SerializedName("lastname")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("custom_attributes")
    private SignupCustomAttributes customAttributes;

    public Customer setCustomAttributes(SignupCustomAttributes customAttributes) {
        this.customAttributes = customAttributes;
        return this;
    }

    public Customer setEmail(String email) {
        this.email = email;
        return this;
    }

    public Customer setFirstName(String firstname) {
        this.firstName = firstname;
        return this;
    }

    public Customer setLastName(String lastname) {
        this.lastName = lastname;
        return this;
    }

    /**
     * Prints each field in quotes, including custom attributes through their own toString; a null
     * field appears as 'null'.
     */
    @Override
    public String toString() {
        return
                "Customer{" +
                "firstname = '" + firstName + '\'' +
                ",email = '" + email + '\'' +
                ",lastname = '" + lastName + '\'' +
                ",custom_attributes = '" + customAttributes + '\'' +
                "}";
    }
}
