/*
 * Gson model of a purchase analytics event: transaction id, value, currency, tax, shipping,
 * payment and page details, cart totals and a list of AnalyticsItem entries. Every setter assigns
 * one field and returns the same object, so an event is built in one chained expression, such as
 * new PurchaseEvent().setTransactionId(id).setValue(total).setItems(list). Fields never set stay
 * null and Gson leaves null fields out by default, while coupon, usertype and cartQuantity appear
 * even when unset because they start with a value.
 */
package com.welriza.hob.cart.confirmation.data.model.loggin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseEvent {

    @SerializedName("transaction_id")
    @Expose
    private String transactionId;

    @SerializedName("affiliation")
    @Expose
    private String affiliation;

    @SerializedName("value")
    @Expose
    private Double value;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("tax")
    @Expose
    private Double tax;

    @SerializedName("item_list_id")
    @Expose
    private String itemListId;

    @SerializedName("item_list_name")
    @Expose
    private String itemListName;

    @SerializedName("platform")
    @Expose
    private String platform;

    @SerializedName("shipping")
    @Expose
    private Double shipping;

    @SerializedName("payment_type")
    @Expose
    private String paymentType;


    /**
     * Typed as Double, so whatever is passed to setShippingTier is written as a JSON number, for
     * example 2.0 for a tier of 2.
     */
    @SerializedName("shipping_tier")
    @Expose
    private Double shippingTier;


    /**
     * The key is camel case, unlike the snake case keys around it, and is written exactly as given
     * here.
     */
    @SerializedName("pageType")
    @Expose
    private String pageType;

    /**
     * Primitive, so it is written as 0 when setCartQuantity was never called.
     */
    @SerializedName("cart_quantity")
    @Expose
    private int cartQuantity;

    @SerializedName("cart_value")
    @Expose
    private Double cartValue;

    /**
     * Starts non-null, so the key is written even when setCoupon is never called; setCoupon(null)
     * makes Gson drop it.
     */
    @SerializedName("coupon")
    @Expose
    private String coupon = "";

    /**
     * Defaults to "registered" and is written under the capitalised key "Usertype" until
     * setUsertype replaces it.
     */
    @SerializedName("Usertype")
    @Expose
    private String usertype = "registered";

    public String getCurrency() {
        return currency;
    }

    @SerializedName("items")
    @Expose
    private List<AnalyticsItem> items;

    public List<AnalyticsItem> getItems() {
        return items;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public Double getValue() {
        return value;
    }

    public PurchaseEvent setAffiliation(String affiliation) {
        this.affiliation = affiliation;
        return this;
    }

    public PurchaseEvent setCartQuantity(int cartQuantity) {
        this.cartQuantity = cartQuantity;
        return this;
    }

    public PurchaseEvent setCartValue(Double cartValue) {
        this.cartValue = cartValue;
        return this;
    }

    public PurchaseEvent setCoupon(String coupon) {
        this.coupon = coupon;
        return this;
    }

    public PurchaseEvent setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in the event.
     */
    public PurchaseEvent setItems(List<AnalyticsItem> items) {
        this.items = items;
        return this;
    }

    public PurchaseEvent setItemListId(String itemListId) {
        this.itemListId = itemListId;
        return this;
    }

    public PurchaseEvent setPageType(String pageType) {
        this.pageType = pageType;
        return this;
    }

    public PurchaseEvent setPaymentType(String paymentType) {
        this.paymentType = paymentType;
        return this;
    }

    public PurchaseEvent setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public PurchaseEvent setShipping(Double shipping) {
        this.shipping = shipping;
        return this;
    }

    public PurchaseEvent setShippingTier(Double shippingTier) {
        this.shippingTier = shippingTier;
        return this;
    }

    public PurchaseEvent setTax(Double tax) {
        this.tax = tax;
        return this;
    }

    public PurchaseEvent setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public PurchaseEvent setUsertype(String usertype) {
        this.usertype = usertype;
        return this;
    }

    public PurchaseEvent setValue(Double value) {
        this.value = value;
        return this;
    }

    /**
     * Log text for the event; itemListId and itemListName are not included.
     */
    @Override
    public String toString() {
        return "PurchaseEvent{" +
                "affiliation='" + affiliation + '\'' +
                ", coupon='" + coupon + '\'' +
                ", currency='" + currency + '\'' +
                ", items=" + items +
                ", transactionId='" + transactionId + '\'' +
                ", shipping=" + shipping +
                ", tax=" + tax +
                ", value=" + value +
                ", Usertype='" + usertype + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", shippingTier='" + shippingTier + '\'' +
                ", pageType='" + pageType + '\'' +
                ", pageType='" + cartQuantity + '\'' +
                ", pageType='" + cartValue + '\'' +
                ", platform='" + platform + '\'' +
                '}';
    }
}
