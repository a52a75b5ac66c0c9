/*
 * Keeps the state of one checkout in a single process-wide object reached through getInstance:
 * basket items, totals, chosen delivery and payment methods, shipping and billing addresses,
 * coupons, delivery message and reward points. Screens write values with setters and later screens
 * read them back, so a getter returns null until its matching setter has run. Nothing here clears
 * the fields, so values stay for the life of the process until they are overwritten.
 */
package com.welriza.hob.cart.confirmation.data.model;

import com.welriza.hob.address.data.model.response.Address;
import com.welriza.hob.address.data.model.response.Customer;
import com.welriza.hob.cart.basket.data.model.CartItem;
import com.welriza.hob.cart.basket.data.model.CartTotals;
import com.welriza.hob.cart.checkouts.data.model.ShippingEstimate.PaymentMethod;
import com.welriza.hob.cart.checkouts.data.model.ShippingMethod;

import java.util.List;

public class CheckoutSession {
    /**
     * Created lazily on the first getInstance call and then reused, so every caller shares the
     * same fields.
     */
    private static CheckoutSession instance;

    /**
     * Coupons, the delivery message and reward points are held as plain Strings, with no parsing
     * or validation here.
     */
    private String couponList;
    private String appliedCoupon;
    private String deliveryMessage;
    private String rewardPoints;

    public Address getShippingAddress() {
        return shippingAddress;
    }

    /**
     * Shipping and billing addresses are set independently, so setting one does not fill the
     * other.
     */
    private Address shippingAddress, billingAddress;



    public ShippingMethod getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setSelectedPayment(PaymentMethod selectedPayment) {
        this.selectedPayment = selectedPayment;
    }

    public List<CartItem> getBasketItems() {
        return basketItems;
    }

    public PaymentMethod getSelectedPayment() {
        return selectedPayment;
    }

    private PaymentMethod selectedPayment;
    private ShippingMethod deliveryMethod;

    public CartTotals getCartTotal() {
        return cartTotal;
    }

    private CartTotals cartTotal;

    /**
     * Stores the list reference itself, so later changes the caller makes to that list show up
     * here.
     */
    public void setBasketItems(List<CartItem> basketItems) {
        this.basketItems = basketItems;
    }

    private List<CartItem> basketItems;

    public static CheckoutSession getInstance() {
        if (instance == null) {
            instance = new CheckoutSession();
        }
        return instance;
    }

    public String getRewardPoints() {
        return rewardPoints;
    }

    private Customer addressList;

    public String getCouponList() {
        return couponList;
    }

    // Coupons
    public void setCouponList(String couponList) {
        this.couponList = couponList;
    }

    public Customer getAddressList() {
        return addressList;
    }

    public void setAddressList(Customer addressList) { this.addressList = addressList; }

    public String getAppliedCoupon() {
        return appliedCoupon;
    }

    public void setAppliedCoupon(String appliedCoupon) {
        this.appliedCoupon = appliedCoupon;
    }
    public void setDeliveryMethod(ShippingMethod deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setCartTotal(CartTotals cartTotal) {
        this.cartTotal = cartTotal;
    }


    // Delivery
    public void setDeliveryMessage(String deliveryMessage) {
        this.deliveryMessage = deliveryMessage;
    }

    public String getDeliveryMessage() {
        return deliveryMessage;
    }

    // Rewards
    public void setRewardPoints(String rewardPoints) {
        this.rewardPoints = rewardPoints;
    }


    public void setShippingAddress(Address shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setBillingAddress(Address billingAddress) {
        this.billingAddress = billingAddress;
    }

    public Address getBillingAddress() {
        return billingAddress;
    }
}
