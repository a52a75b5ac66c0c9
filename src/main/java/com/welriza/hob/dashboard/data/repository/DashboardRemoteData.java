package com.welriza.hob.dashboard.data.repository;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.BasketItem;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;

import io.reactivex.Single;

import retrofit2.Response;

/**
 * Remote operations used by the dashboard use cases. LogoutUseCase.logout calls getProfile and
 * branches on the b() value of the result.
 */
public interface DashboardRemoteData {
    Single<Response<JsonArray>> getCategoryProducts(String id);

    Single<Response<JsonArray>> getHomeSections();

    Single<Response<JsonArray>> getCategory(String lastCategory);

    Single<Response<JsonArray>> getWishlistItems(String lastCategory);

    Single<Response<JsonArray>> getOrderDetails(String orderId);

    Single<Response<JsonArray>> getSettings();

    Single<Response<JsonObject>> updateProfile(JsonObject jsonObject);

    Single<Response<JsonObject>> getProfile();

    Single<Response<JsonObject>> getAddresses();

    Single<Response<JsonObject>> getOrder(String orderId);

    /**
     * pageSize and sortOrder are passed as ints and sortBy as a String, so callers format each
     * value before the call.
     */
    Single<Response<JsonObject>> getProductReviews(String productId, int pageSize, String sortBy, int sortOrder);

    Single<Response<JsonObject>> getProductDetails(String id);

    /**
     * isDefault is an int, not a boolean. pincode is a String, so leading zeros are kept, while
     * stateId is numeric.
     */
    Single<Response<JsonObject>> addAddress(String name, String city, String address, String alternatePhone, int stateId, String pincode, int isDefault);

    Single<Response<Integer>> getWishlistCount(String orderId);

    Single<Response<JsonObject>> login(String email, String password);

    Single<Response<JsonObject>> updateSettings(JsonObject jsonObject);

    Single<Response<JsonObject>> addToCart(BasketItem product);

    Single<Response<JsonObject>> getNotifications();

    Single<Response<JsonObject>> getWishlist();

    Single<Response<Integer>> getCartCount();

    Single<Response<JsonObject>> addToWishlist(JsonObject jsonObject);

    Single<Response<JsonObject>> removeFromCart(JsonObject jsonObject);

    Single<Response<JsonObject>> updateCart(JsonObject jsonObject);

    Single<Response<JsonObject>> updateCartItem(BasketItem model);

    Single<Response<JsonObject>> placeOrder(JsonObject jsonObject);

    Single<Response<JsonObject>> cancelOrder(JsonObject jsonObject);

    Single<Response<JsonObject>> deleteAddress(String addresId);

    Single<Response<Integer>> getNotificationCount();

    Single<Response<JsonObject>> checkout(JsonObject jsonObject);

    /**
     * Both the body and the url come from the caller, so callers choose the endpoint for each
     * call.
     */
    Single<Response<Boolean>> verifyOtp(JsonObject jsonObject, String url);

    Single<Response<String>> getAuthToken();

    Single<Response<JsonObject>> submitReturn(JsonObject jsonObject);

    Single<Response<JsonObject>> submitReview(JsonObject jsonObject);

    Single<Response<JsonObject>> sendFeedback(JsonObject jsonObject);

    Single<Response<JsonObject>> registerUser(JsonObject jsonObject);

    Single<Response<JsonObject>> updateAddress(JsonObject jsonObject);

    Single<Response<JsonObject>> resetPassword(JsonObject jsonObject);

    Single<Response<JsonObject>> socialLogin(SocialLoginRequest socialLoginRequest);

    Single<Response<Boolean>> markNotificationRead(Integer id);

    Single<Response<JsonObject>> updateWishlist(JsonObject jsonObject);

    Single<Response<JsonObject>> changePassword(JsonObject jsonObject);
}
