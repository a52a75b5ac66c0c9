/*
 * Gson-bound shipped item; its quantity and price are boxed and null when missing, and its nested
 * "extension_attributes" object is read as ProductDetails.
 */
package com.welriza.hob.order.myorder.data.model.myorderlistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One item of a shipment as the orders endpoints return it.
 */
public class ShipmentItem implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Boxed quantity; Gson rejects a fractional value here, and a missing key leaves null.
     */
    @SerializedName("qty")
    @Expose
    private Integer qty;
    @SerializedName("sku")
    @Expose
    private String sku;
    /**
     * Double, so fractional prices parse; null when the key is absent.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("extension_attributes")
    @Expose
    private ProductDetails extensionAttributes;

    public String getName() {
        return name;
    }

    public Integer getQty() {
        return qty;
    }

    public String getSku() {
        return sku;
    }

    public Double getPrice() {
        return price;
    }

    public ProductDetails getExtensionAttributes() {
        return extensionAttributes;
    }
}
