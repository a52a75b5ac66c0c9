/*
 * Holds a member's profile as Gson reads it from the customerDetails object: id, tier, contact
 * details, name, personal dates, marital status and points toward a tier upgrade. The class
 * declares no accessors.
 */
package com.welriza.hob.cart.basket.data.model.ismember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerDetails {

    @SerializedName("customerId")
    @Expose
    private Integer customerId;

    @SerializedName("customerTier")
    @Expose
    private String customerTier;

    @SerializedName("emailId")
    @Expose
    private String emailId;

    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    @SerializedName("customerName")
    @Expose
    private String customerName;

    /**
     * Dates stay raw strings; nothing here parses them.
     */
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;

    @SerializedName("maritalStatus")
    @Expose
    private String maritalStatus;

    @SerializedName("anniversary")
    @Expose
    private String anniversary;

    /**
     * Boxed Double, so a missing key stays null rather than becoming 0.
     */
    @SerializedName("tierUpgradePoints")
    @Expose
    private Double tierUpgradePoints;

}
