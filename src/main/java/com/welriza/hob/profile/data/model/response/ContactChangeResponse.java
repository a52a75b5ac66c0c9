/*
 * Gson-mapped reply to a contact-change request, carrying the contact type, old and new contact
 * details, an OTP, a message, a reference id and a timestamp. Only the old and new contact details
 * can be changed after parsing.
 */
package com.welriza.hob.profile.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactChangeResponse implements Serializable {
    @SerializedName("contactType")
    @Expose
    private String contactType;
    @SerializedName("newContactDetail")
    @Expose
    private String newContactDetail;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("oldContactDetail")
    @Expose
    private String oldContactDetail;
    @SerializedName("referenceId")
    @Expose
    private String referenceId;
    /**
     * Boxed Long, so a reply without a timestamp leaves this null rather than zero.
     */
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;

    public String getContactType() {
        return contactType;
    }

    public String getMessage() {
        return message;
    }

    public String getNewContactDetail() {
        return newContactDetail;
    }

    public String getOldContactDetail() {
        return oldContactDetail;
    }

    public String getReferenceId() {
        return referenceId;
    }

    /**
     * The two contact details are the only fields with setters; every other field keeps the value
     * Gson parsed.
     */
    public void setNewContactDetail(String newContactDetail) {
        this.newContactDetail = newContactDetail;
    }

    public void setOldContactDetail(String oldContactDetail) {
        this.oldContactDetail = oldContactDetail;
    }
}
