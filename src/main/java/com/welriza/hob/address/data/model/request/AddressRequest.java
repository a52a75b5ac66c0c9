/*
 * Request body for the customer PUT endpoints; Gson writes it as a JSON object with a single
 * customer key wrapping the Customer.
 */
package com.welriza.hob.address.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressRequest implements Serializable {

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    @Expose
    @SerializedName("customer")
    Customer customer;
}
