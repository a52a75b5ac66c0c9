/*
 * Gson binds each entry of "items" to a ShipmentItem and the "extension_attributes" object to a
 * TrackingInfo from the model package; both stay null when absent.
 */
package com.welriza.hob.order.myorder.data.model.myorderlistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welriza.hob.order.myorder.data.model.TrackingInfo;

import java.io.Serializable;
import java.util.List;

/**
 * One shipment of an order: the items it carries and its tracking data.
 */
public class Shipment implements Serializable {

    @SerializedName("items")
    @Expose
    private List<ShipmentItem> items;
    @SerializedName("extension_attributes")
    @Expose
    private TrackingInfo extensionAttributes;

    public List<ShipmentItem> getItems() {
        return items;
    }

    /**
     * Returns the TrackingInfo bound from "extension_attributes", or null if the shipment had
     * none.
     */
    public TrackingInfo getExtensionAttributes() {
        return extensionAttributes;
    }
}
