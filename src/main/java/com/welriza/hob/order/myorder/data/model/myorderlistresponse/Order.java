/*
 * Gson-bound order record that nests its OrderItem lines, a BillingAddress and
 * OrderExtensionAttributes, exposed only through getters so nothing here changes it after parsing.
 * Because Order is Serializable, writing one also writes the nested list and objects, which must
 * then be Serializable as well.
 */
package com.welriza.hob.order.myorder.data.model.myorderlistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An order as the orders endpoints return it. Amounts are Doubles and ids Integers; any key the
 * response omits reads as null.
 */
public class Order implements Serializable {

    @SerializedName("increment_id")
    @Expose
    private String incrementId;
    @SerializedName("entity_id")
    @Expose
    private Integer entityId;
    /**
     * Kept as the raw text from the response; nothing here parses it into a date.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Boxed amount: unboxing a missing total into a double throws NullPointerException, so check
     * for null before arithmetic; the same holds for the other Double and Integer fields.
     */
    @SerializedName("grand_total")
    @Expose
    private Double grandTotal;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("shipping_description")
    @Expose
    private String shippingDescription;
    @SerializedName("customer_id")
    @Expose
    private Integer customerId;
    @SerializedName("store_id")
    @Expose
    private Integer storeId;
    /**
     * Null, not an empty list, when the response has no "items" key.
     */
    @SerializedName("items")
    @Expose
    private List<OrderItem> items;
    @SerializedName("subtotal")
    @Expose
    private Double subtotal;
    @SerializedName("discount_amount")
    @Expose
    private Double discountAmount;
    @SerializedName("shipping_amount")
    @Expose
    private Double shippingAmount;
    @SerializedName("billing_address")
    @Expose
    private BillingAddress billingAddress;
    @SerializedName("extension_attributes")
    @Expose
    private OrderExtensionAttributes extensionAttributes;

    public String getIncrementId() {
        return incrementId;
    }

    public Integer getEntityId() {
        return entityId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public String getStatus() {
        return status;
    }

    public String getShippingDescription() {
        return shippingDescription;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    /**
     * Returns the field itself, so a change made through this list changes the order.
     */
    public List<OrderItem> getItems() {
        return items;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public Double getShippingAmount() {
        return shippingAmount;
    }

    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    public OrderExtensionAttributes getExtensionAttributes() {
        return extensionAttributes;
    }
}
