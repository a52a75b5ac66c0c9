/*
 * Mutable summary of one order for a listing. It holds the number, id, placed date, amount and
 * item count, a visibility flag and a cancel flag. Shipped products are grouped as lists of
 * ShipmentItem under Integer keys, and a separate list holds the shipped items as strings. Every
 * value is set through setters with no checks.
 */
package com.welriza.hob.order.myorder.data.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class OrderSummary implements Serializable {

    /**
     * One list of ShipmentItem sits under each Integer key. HashMap keeps no key order, so a
     * caller that needs a stable order must sort the keys itself.
     */
    private HashMap<Integer, List<ShipmentItem>> shipmentItems;
    /**
     * These plain strings are separate from shipmentItems, and nothing here keeps the two
     * consistent.
     */
    private List<String> shippedItems;
    private String orderId;
    private String orderNo;
    private String orderPlacedDate;
    private double orderAmount;
    /**
     * totalCount is boxed, so it reads null until set, while orderAmount reads 0.0.
     */
    private Integer totalCount;
    /**
     * orderVisible stays false until setOrderVisible is called.
     */
    private boolean orderVisible;
    private boolean orderCancel;

    public double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderPlacedDate() {
        return orderPlacedDate;
    }

    public List<String> getShippedItems() {
        return shippedItems;
    }

    public HashMap<Integer, List<ShipmentItem>> getShipmentItems() {
        return shipmentItems;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public boolean isOrderVisible() {
        return orderVisible;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderCancel(boolean orderCancel) {
        this.orderCancel = orderCancel;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderPlacedDate(String orderPlacedDate) {
        this.orderPlacedDate = orderPlacedDate;
    }

    public void setOrderVisible(boolean orderVisible) {
        this.orderVisible = orderVisible;
    }

    public void setShippedItems(List<String> shippedItemModelHashMap) {
        this.shippedItems = shippedItemModelHashMap;
    }

    /**
     * The given map is stored by reference, so later changes made by the caller are visible
     * through getShipmentItems.
     */
    public void setShipmentItems(HashMap<Integer, List<ShipmentItem>> shippmentItemsList) {
        this.shipmentItems = shippmentItemsList;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
