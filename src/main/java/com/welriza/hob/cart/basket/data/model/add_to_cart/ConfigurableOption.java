/*
 * Pairs a configurable option id with its chosen value, both strings, which Gson writes as
 * option_id and option_value inside an add-to-cart request.
 */
package com.welriza.hob.cart.basket.data.model.add_to_cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigurableOption implements Serializable {

    @SerializedName("option_id")
    @Expose
    private String optionId;

    @SerializedName("option_value")
    @Expose
    private String optionValue;

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    @Override
    public String toString() {
        // Concatenation turns a null id or value into the text null, so this never throws on unset
        // fields.
        return "ConfigurableItemOption{" +
                "optionId='" + optionId + '\'' +
                ", optionValue='" + optionValue + '\'' +
                '}';
    }

}
