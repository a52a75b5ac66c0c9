/*
 * Rewards and discount extras from the cart totals' extension_attributes; only the discount-rule
 * breakdown and the loyalty reward have getters.
 */
package com.welriza.hob.cart.basket.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class RewardsInfo implements Serializable {
    @SerializedName("reward_points_balance")
    @Expose
    private Integer rewardPointsBalance;
    @SerializedName("minimum_free_amount")
    @Expose
    private Double minimumFreeAmount;

    @SerializedName("reciprocireward")
    @Expose
    private Double loyaltyReward;

    /**
     * Integer, so a fractional JSON amount makes parsing fail.
     */
    @SerializedName("reward_currency_amount")
    @Expose
    private Integer rewardCurrencyAmount;

    @SerializedName("base_reward_currency_amount")
    @Expose
    private Integer baseRewardCurrencyAmount;

    @SerializedName("amrule_discount_breakdown")
    @Expose
    private List<DiscountRule> amruleDiscountBreakdown;

    public List<DiscountRule> getAmruleDiscountBreakdown() {
        return amruleDiscountBreakdown;
    }

    public Double getLoyaltyReward() {
        return loyaltyReward;
    }
}
