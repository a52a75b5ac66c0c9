/*
 * Carries the list of agreement ids that Gson writes under agreement_ids inside a payment method's
 * extension attributes.
 */
package com.welriza.hob.cart.confirmation.data.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentExtensionAttributes implements Serializable {

    @Expose
    @SerializedName("agreement_ids")
    private List<Integer> agreementIds;

    /**
     * Keeps the caller's list itself, so later changes to that list appear when the object is
     * serialized.
     */
    public void setAgreementIds(List<Integer> agreement_ids) {
        this.agreementIds = agreement_ids;
    }
}
