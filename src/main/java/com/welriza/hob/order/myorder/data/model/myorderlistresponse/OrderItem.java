/*
 * Gson-bound record for one ordered line, with boxed numbers that stay null when their key is
 * missing and its extra flags in a nested OrderProduct.
 */
package com.welriza.hob.order.myorder.data.model.myorderlistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One ordered line as the orders endpoints return it; its display and action flags are in the
 * extension attributes.
 */
public class OrderItem implements Serializable {

    @SerializedName("item_id")
    @Expose
    private Integer itemId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    /**
     * Integer, so Gson must find a whole number here; null means the key was absent.
     */
    @SerializedName("qty_ordered")
    @Expose
    private Integer qtyOrdered;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("product_type")
    @Expose
    private String productType;
    /**
     * Though the key is "extension_attributes", it is read into an OrderProduct, so that class's
     * fields must match the keys inside this object.
     */
    @SerializedName("extension_attributes")
    @Expose
    private OrderProduct extensionAttributes;

    public Integer getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getQtyOrdered() {
        return qtyOrdered;
    }

    public String getSku() {
        return sku;
    }

    public Double getPrice() {
        return price;
    }

    public String getProductType() {
        return productType;
    }

    public OrderProduct getExtensionAttributes() {
        return extensionAttributes;
    }
}
