/*
 * Gson target for the sign-in token reply that SignupUseCase parses under MAGENTO_LOGIN, holding
 * the admin and customer tokens, the customer id and the quote id. Every field is a String, so an
 * absent key leaves null.
 */
package com.welriza.hob.signup.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MagentoLoginResponse implements Serializable {

    @Expose
    @SerializedName("admin_token")
    private String adminToken;
    @Expose
    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("customer_token")
    @Expose
    private String customerToken;
    @SerializedName("quote_id")
    @Expose
    private String quoteId;

    public String getAdminToken() {
        return adminToken;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerToken() {
        return customerToken;
    }

    public String getQuoteId() {
        return quoteId;
    }
}
