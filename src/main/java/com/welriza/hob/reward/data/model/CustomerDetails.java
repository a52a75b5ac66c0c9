/*
 * Gson model of the customer block in a reward account, mapped from JSON keys through
 * @SerializedName. Getters exist only for name, tier, registered date and tier upgrade points; the
 * remaining fields are deserialized but cannot be read.
 */
package com.welriza.hob.reward.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerDetails implements Serializable {

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerTier() {
        return customerTier;
    }

    public String getRegisteredDate() {
        return registeredDate;
    }

    /**
     * Boxed Integer, so it is null when the key is absent and must be checked before any
     * arithmetic.
     */
    public Integer getTierUpgradePoints() {
        return tierUpgradePoints;
    }

    @Expose
    @SerializedName("customerId")
    private Integer customerId;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @Expose
    @SerializedName("emailId")
    private String emailId;
    @Expose
    @SerializedName("customerTier")
    private String customerTier;
    @Expose
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @Expose
    @SerializedName("maritalStatus")
    private String maritalStatus;
    @Expose
    @SerializedName("anniversary")
    private String anniversary;
    @Expose
    @SerializedName("registeredDate")
    private String registeredDate;
    @Expose
    @SerializedName("tierUpgradePoints")
    private Integer tierUpgradePoints;

}
