/*
 * Gift-wrap data parsed from a totals segment's extension_attributes: item ids, wrap and card
 * prices as strings with base_ counterparts, and tax details. It has no accessors. The
 * List<Object> fields accept any element type, and Gson turns JSON numbers in them into Double, so
 * an id of 12 becomes 12.0.
 */
package com.welriza.hob.cart.basket.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GiftWrap implements Serializable {

    @SerializedName("gw_item_ids")
    @Expose
    private List<Object> gwItemIds = null;

    @SerializedName("gw_price")
    @Expose
    private String gwPrice;

    @SerializedName("gw_base_price")
    @Expose
    private String gwBasePrice;

    @SerializedName("gw_items_price")
    @Expose
    private String gwItemsPrice;

    @SerializedName("gw_items_base_price")
    @Expose
    private String gwItemsBasePrice;

    @SerializedName("gw_card_price")
    @Expose
    private String gwCardPrice;

    @SerializedName("gw_card_base_price")
    @Expose
    private String gwCardBasePrice;

    @SerializedName("tax_grandtotal_details")
    @Expose
    private List<Object> taxGrandtotalDetails;

}
