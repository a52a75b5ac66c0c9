/*
 * Immutable pair of a date-time text and a delivery status text for one delivery step. Both values
 * are set only in the constructor and are stored unparsed.
 */
package com.welriza.hob.order.myorder.data.model;

import java.io.Serializable;

public class DeliveryEvent implements Serializable {

    private String dateTime;
    private String deliveryStatus;

    public DeliveryEvent(String dateTime, String deliveryStatus) {
        this.dateTime = dateTime;
        this.deliveryStatus = deliveryStatus;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }
}
