/*
 * Carries a PayU payment request that Gson reads from JSON, with each field bound to its
 * snake-case key through @SerializedName. It has no setters or constructor arguments, so values
 * come only from deserialization, and the getters expose them read-only. Because it is
 * Serializable, an instance can be passed inside an Intent or Bundle, for example nested in
 * PayuSdkConfig.
 */
package com.welriza.hob.cart.confirmation.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayuPaymentRequest implements Serializable {
    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("txnid")
    private String txnId;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("productinfo")
    private String productInfo;
    @Expose
    @SerializedName("firstname")
    private String firstName;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("hash")
    private String hash;
    @Expose
    @SerializedName("furl")
    private String failureUrl;
    @Expose
    @SerializedName("surl")
    private String successUrl;
    @Expose
    @SerializedName("vas_mobile_sdk")
    private String vasMobileSdk;
    @Expose
    @SerializedName("payment_mobile_sdk")
    private String paymentMobileSdk;
    @Expose
    @SerializedName("udf5")
    private String udf5;
    @Expose
    @SerializedName("salt")
    private String salt;

    public String getAmount() {
        return amount;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }


    public String getFailureUrl() {
        return failureUrl;
    }

    public String getHash() {
        return hash;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public String getTxnId() {
        return txnId;
    }

    public String getUdf5(){
        return udf5;
    }

    public String getSalt() {
        return salt;
    }
}
