/*
 * Gathers extra order data decoded by Gson: shipping assignments, shipped items, gift card
 * amounts, gift-wrap prices, delivery scheduling strings and a reward amount. Only the reward and
 * the two typed lists have getters; Gson sets the remaining fields, but this class never reads
 * them. Each list getter returns the stored reference, which is null when its key is absent.
 */
package com.welriza.hob.order.myorder.data.model.myorderlistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderExtensionAttributes implements Serializable {

    @SerializedName("shipping_assignments")
    @Expose
    private List<ShippingAssignment> shippingAssignments;

    @SerializedName("gift_cards")
    @Expose
    private List<Object> giftCards;

    /**
     * The gift card amounts are Doubles, unlike the gift-wrap prices below, which are strings.
     */
    @SerializedName("base_gift_cards_amount")
    @Expose
    private Double baseGiftCardsAmount;

    @SerializedName("gift_cards_amount")
    @Expose
    private Double giftCardsAmount;

    /**
     * The gift-wrap prices are kept as strings, so they arrive exactly as sent, and any arithmetic
     * needs the caller to parse them first.
     */
    @SerializedName("gw_base_price")
    @Expose
    private String gwBasePrice;

    @SerializedName("gw_price")
    @Expose
    private String gwPrice;

    @SerializedName("gw_items_base_price")
    @Expose
    private String gwItemsBasePrice;

    @SerializedName("gw_items_price")
    @Expose
    private String gwItemsPrice;

    @SerializedName("gw_card_base_price")
    @Expose
    private String gwCardBasePrice;

    @SerializedName("gw_card_price")
    @Expose
    private String gwCardPrice;

    @SerializedName("shipments_items")
    @Expose
    private List<Shipment> shipmentsItems;

    @SerializedName("express_priority")
    @Expose
    private String expressPriority;

    @SerializedName("transporter_code")
    @Expose
    private String transporterCode;

    @SerializedName("ship_by_date")
    @Expose
    private String shipByDate;

    @SerializedName("giftwrap_code")
    @Expose
    private String giftwrapCode;

    @SerializedName("delivery_slot")
    @Expose
    private String deliverySlot;

    /**
     * The JSON key differs from the field name. Renaming the field is harmless, but the annotation
     * string must match the payload for the value to load.
     */
    @SerializedName("reciprocireward")
    @Expose
    private Double welrizaReward;

    /**
     * Returns null when the key is missing, so unboxing the result to double without a check
     * throws.
     */
    public Double getWelrizaReward() {
        return welrizaReward;
    }

    public List<Shipment> getShipmentsItems() {
        return shipmentsItems;
    }

    public List<ShippingAssignment> getShippingAssignments() {
        return shippingAssignments;
    }

}
