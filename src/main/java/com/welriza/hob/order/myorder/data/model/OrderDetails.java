/*
 * Mutable holder for one order's detail view. It keeps identifiers, the name and mobile pairs
 * ending in S and B, shipping and billing address text, the date and status text, and a primitive
 * grand total. Three lists sit alongside: the order's items, its cancel items and its amount
 * lines. Fields are filled one by one through setters with no checks, so any reference field may
 * still be null when read.
 */
package com.welriza.hob.order.myorder.data.model;

import java.io.Serializable;
import java.util.List;

public class OrderDetails implements Serializable {

    /**
     * orderId and orderNo are separate values, and nothing here ties one to the other.
     */
    private String orderId;
    private String orderNo;
    /**
     * Fields ending in S and in B come in pairs for the name and the mobile number; each one is
     * set on its own.
     */
    private String personNameS;
    private String personNameB;
    private String shippingCity;
    private String shippingMethod;
    private String shippingAddress;
    private String personMobileNoS;
    private String personMobileNoB;
    private String billingAddress;
    private String billingCity;
    private String customerId;
    private String storeId;
    /**
     * The date is kept as text, so any parsing or formatting happens outside this class.
     */
    private String orderDate;
    private String orderStatus;
    private List<OrderItem> orderItems;
    private List<CancelItemDetail> cancelItems;
    private List<OrderAmount> orderAmounts;
    /**
     * As a primitive, grandTotal reads 0.0 until it is set, so an unset total cannot be told apart
     * from a zero total.
     */
    private double grandTotal;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The caller's list reference is stored, not a copy, so later changes to that list show
     * through this object; the same holds for the cancel-item and amount setters.
     */
    public void setOrderItems(List<OrderItem> orderItemsList) {
        this.orderItems = orderItemsList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPersonMobileNoB(String personMobileNoB) {
        this.personMobileNoB = personMobileNoB;
    }

    public void setPersonMobileNoS(String personMobileNoS) {
        this.personMobileNoS = personMobileNoS;
    }

    public void setPersonNameB(String personNameB) {
        this.personNameB = personNameB;
    }

    public void setPersonNameS(String personNameS) {
        this.personNameS = personNameS;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setShippingCity(String shippingCity) {
        this.shippingCity = shippingCity;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getBillingCity() {
        return billingCity;
    }

    public List<CancelItemDetail> getCancelItems() {
        return cancelItems;
    }

    public String getCustomerId() {
        return customerId;
    }

    public List<OrderAmount> getOrderAmounts() {
        return orderAmounts;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns the stored list itself, or null if setOrderItems was never called.
     */
    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPersonMobileNoB() {
        return personMobileNoB;
    }

    public String getPersonMobileNoS() {
        return personMobileNoS;
    }

    public String getPersonNameB() {
        return personNameB;
    }

    public String getPersonNameS() {
        return personNameS;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public String getShippingCity() {
        return shippingCity;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    public void setCancelItems(List<CancelItemDetail> cancelItemList) {
        this.cancelItems = cancelItemList;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setOrderAmounts(List<OrderAmount> orderAmountList) {
        this.orderAmounts = orderAmountList;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * The setter takes a primitive, so a caller holding a missing total must map it to a number
     * before calling.
     */
    public void setGrandTotal(double orderGrandTotal) {
        this.grandTotal = orderGrandTotal;
    }




}
