/*
 * One named discount from rule_name and rule_amount, both kept as strings. A numeric JSON amount
 * such as 50 arrives as "50", so arithmetic needs parsing first.
 */
package com.welriza.hob.cart.basket.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DiscountRule implements Serializable {
    @SerializedName("rule_name")
    @Expose
    private String ruleName;

    @SerializedName("rule_amount")
    @Expose
    private String ruleAmount;

    public String getRuleAmount() {
        return ruleAmount;
    }

    public String getRuleName() {
        return ruleName;
    }
}
