package com.welriza.hob.dashboard.data.repository;

import com.google.gson.h;
import com.google.gson.m;
import com.welriza.hob.cart.basket.data.model.BasketItem;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;

import io.reactivex.s;

import retrofit2.t;

/**
 * Remote operations used by the dashboard use cases. LogoutUseCase.logout calls getProfile and
 * branches on the b() value of the result.
 */
public interface DashboardRemoteData {
    s<t<h>> getCategoryProducts(String id);

    s<t<h>> getHomeSections();

    s<t<h>> getCategory(String lastCategory);

    s<t<h>> getWishlistItems(String lastCategory);

    s<t<h>> getOrderDetails(String orderId);

    s<t<h>> getSettings();

    s<t<m>> updateProfile(m jsonObject);

    s<t<m>> getProfile();

    s<t<m>> getAddresses();

    s<t<m>> getOrder(String orderId);

    /**
     * pageSize and sortOrder are passed as ints and sortBy as a String, so callers format each
     * value before the call.
     */
    s<t<m>> getProductReviews(String productId, int pageSize, String sortBy, int sortOrder);

    s<t<m>> getProductDetails(String id);

    /**
     * isDefault is an int, not a boolean. pincode is a String, so leading zeros are kept, while
     * stateId is numeric.
     */
    s<t<m>> addAddress(String name, String city, String address, String alternatePhone, int stateId, String pincode, int isDefault);

    s<t<Integer>> getWishlistCount(String orderId);

    s<t<m>> login(String email, String password);

    s<t<m>> updateSettings(m jsonObject);

    s<t<m>> addToCart(BasketItem product);

    s<t<m>> getNotifications();

    s<t<m>> getWishlist();

    s<t<Integer>> getCartCount();

    s<t<m>> addToWishlist(m jsonObject);

    s<t<m>> removeFromCart(m jsonObject);

    s<t<m>> updateCart(m jsonObject);

    s<t<m>> updateCartItem(BasketItem model);

    s<t<m>> placeOrder(m jsonObject);

    s<t<m>> cancelOrder(m jsonObject);

    s<t<m>> deleteAddress(String addresId);

    s<t<Integer>> getNotificationCount();

    s<t<m>> checkout(m jsonObject);

    /**
     * Both the body and the url come from the caller, so callers choose the endpoint for each
     * call.
     */
    s<t<Boolean>> verifyOtp(m jsonObject, String url);

    s<t<String>> getAuthToken();

    s<t<m>> submitReturn(m jsonObject);

    s<t<m>> submitReview(m jsonObject);

    s<t<m>> sendFeedback(m jsonObject);

    s<t<m>> registerUser(m jsonObject);

    s<t<m>> updateAddress(m jsonObject);

    s<t<m>> resetPassword(m jsonObject);

    s<t<m>> socialLogin(SocialLoginRequest socialLoginRequest);

    s<t<Boolean>> markNotificationRead(Integer id);

    s<t<m>> updateWishlist(m jsonObject);

    s<t<m>> changePassword(m jsonObject);
}
