/*
 * Gson model for the shipping-information response: the payment methods offered and the cart
 * totals. Only @Expose fields map to the JSON keys named in @SerializedName. The selection flag is
 * transient, so Gson and Java serialization both skip it, and the UI can mark a choice without it
 * ever being sent or saved.
 */
package com.welriza.hob.cart.checkouts.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welriza.hob.cart.basket.data.model.CartTotals;

import java.io.Serializable;
import java.util.List;

/**
 * Answer to the shipping-information request: the payment methods offered for the cart and the
 * totals with the chosen shipping method applied.
 */
public class ShippingEstimate implements Serializable {

    @SerializedName("payment_methods")
    @Expose
    private List<PaymentMethod> paymentMethods = null;
    @SerializedName("totals")
    @Expose
    private CartTotals totals;

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public CartTotals getTotals() {
        return totals;
    }

    /**
     * One payment method; selected is transient and starts false.
     */
    public static class PaymentMethod implements Serializable {

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("title")
        @Expose
        private String title;

        /**
         * Java deserialization does not run field initializers for a Serializable class, so a copy
         * read back from a stream has selected null, not false.
         */
        private transient Boolean selected = false;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public Boolean getSelected() {
            return selected;
        }

        public void setSelected(Boolean selected) {
            this.selected = selected;
        }
    }
}
