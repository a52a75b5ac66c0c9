/*
 * Holds one bundle choice for an add-to-cart payload: an option id, a quantity and the list of
 * selected ids, which Gson writes as option_id, option_qty and option_selections. All three are
 * set through setters.
 */
package com.welriza.hob.cart.basket.data.model.add_to_cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BundleOption implements Serializable {

    @SerializedName("option_id")
    @Expose
    private Integer optionId;

    @SerializedName("option_qty")
    @Expose
    private Integer optionQty;

    @SerializedName("option_selections")
    @Expose
    private ArrayList<Integer> optionSelections;

    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }

    public void setOptionQty(Integer optionQty) {
        this.optionQty = optionQty;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show up in what Gson
     * writes.
     */
    public void setOptionSelections(ArrayList<Integer> optionSelections) {
        this.optionSelections = optionSelections;
    }

    @Override
    public String toString() {
        // Builds a debug string by concatenation; unset fields print as the text null instead of
        // throwing.
        return "ConfigurableItemOption{" +
                "optionId='" + optionId + '\'' +
                ", option_qty='" + optionQty + '\'' +
                ", option_selections='" + optionSelections + '\'' +
                '}';
    }

}
