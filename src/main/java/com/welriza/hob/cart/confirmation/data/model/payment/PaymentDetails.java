/*
 * Request model for placing an order, carrying a payment method, a billing address and an
 * is_app_request flag that Gson writes under the annotated keys. It is also Parcelable, but its
 * parcel form holds only the flag: a presence byte, followed by the int when the flag is non-null.
 */
package com.welriza.hob.cart.confirmation.data.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welriza.hob.cart.checkouts.data.model.shippinginforequest.BillingAddress;

public class PaymentDetails implements Parcelable {
    @Expose
    @SerializedName("paymentMethod")
    private PaymentInfo paymentMethod;

    @Expose
    @SerializedName("billing_address")
    private BillingAddress billingAddress;


    @Expose
    @SerializedName("is_app_request")
    private Integer isAppRequest=2;

    /**
     * Reads the layout that writeToParcel writes; payment method and billing address are not in
     * the parcel and stay null here.
     */
    public PaymentDetails(Parcel in) {
        if (in.readByte() == 0) {
            isAppRequest = null;
        } else {
            isAppRequest = in.readInt();
        }
    }

    public static final Creator<PaymentDetails> CREATOR = new Creator<PaymentDetails>() {
        @Override
        public PaymentDetails createFromParcel(Parcel in) {
            return new PaymentDetails(in);
        }

        @Override
        public PaymentDetails[] newArray(int size) {
            return new PaymentDetails[size];
        }
    };

    /**
     * Byte 0 marks null and byte 1 comes before the value, so 2 is written as byte 1 then int 2;
     * the parcel constructor must read them in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (isAppRequest == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isAppRequest);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PaymentDetails() {
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setPaymentMethod(PaymentInfo paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
