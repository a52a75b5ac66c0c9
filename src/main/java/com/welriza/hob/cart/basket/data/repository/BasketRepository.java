package com.welriza.hob.cart.basket.data.repository;

import com.google.gson.h;
import com.google.gson.m;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.cart.basket.data.model.pointapplyRequest.PointApplyRequest;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;

import io.reactivex.s;

import retrofit2.t;

/**
 * Every method returns s<t<...>>, where the inner type is the body: m for most calls, h for
 * product details, totals and summaries, and Integer or Boolean for single-value answers. Changing
 * one signature affects all implementations and callers.
 */
public interface BasketRepository {
    s<t<m>> getCartItems();

    s<t<m>> validateCart(m jsonObject);

    s<t<m>> submitCart(m jsonObject);

    s<t<m>> placeOrder(m jsonObject);

    s<t<m>> updateCartItemQuantity(m jsonObject);

    s<t<m>> removeCartItem(m jsonObject);

    s<t<m>> getBasketItems();

    s<t<m>> updateProductQuantity(CartItemWrapper addToCart);

    s<t<m>> addProductToCart(CartItemWrapper addToCart);

    s<t<m>> addConfigurableToCart(String productUrl, CartItemWrapper addToCart);

    s<t<m>> addOptionsToCart(String productUrl, CartItemWrapper addToCart);

    s<t<h>> getProductDetails(String productString);

    s<t<Integer>> getItemQuantity(String productURL);

    s<t<h>> getCartTotals();

    s<t<h>> getCheckoutSummary();

    s<t<Integer>> getCartCount();

    s<t<m>> removeProductFromCart(String itemId);

    s<t<Boolean>> clearCart(String cartId);

    s<t<m>> getCartCoupons();

    s<t<Boolean>> applyCoupon(String couponCode);

    s<t<Boolean>> removeCoupon(String couponCode);


    s<t<m>> saveAddress(m jsonObject);

    s<t<m>> estimateShipping(m jsonObject);

    s<t<m>> saveCustomer(m jsonObject);

    s<t<m>> updateShippingAddress(m jsonObject);

    s<t<m>> updateBillingAddress(m jsonObject);

    s<t<Boolean>> verifyVoucher(String doKey);

    s<t<Boolean>> applyGiftCard(String giftCardCode);


    /**
     * This is the only method that takes an m body together with a path string, storeLastApiPath.
     */
    s<t<Boolean>> setPaymentMethod(m jsonObject, String storeLastApiPath);

    s<t<m>> checkoutCart(m jsonObject);

    s<t<m>> confirmOrder(m jsonObject);

    s<t<h>> getOrderSummary();

    s<t<m>> trackOrder(String awbNumber);

    s<t<m>> requestRefund(m jsonObject);

    s<t<Boolean>> updatePreferences(m jsonObject);

    s<t<m>> getBasketSummary();

    /**
     * Takes the typed PointApplyRequest rather than a raw m body, and the reply body is Boolean.
     */
    s<t<Boolean>> applyPoints(PointApplyRequest pointApplyRequest);

    s<t<m>> getPointsBalance();

    s<t<m>> loginWithSocial(SocialLoginRequest asSubject);

    s<t<Boolean>> checkCartStatus();

    s<t<Boolean>> checkPointsEligibility();
}
