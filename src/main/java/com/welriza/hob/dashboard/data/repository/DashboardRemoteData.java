/*
 * Declares the remote operations that the dashboard and the flows it reaches depend on. These
 * cover catalog and home sections, product details and reviews, orders, the wishlist,
 * notifications, carts, and the login, sign-up, OTP, password-reset and contact-update steps. Each
 * call returns an RxJava Single of a Retrofit Response, so callers see the HTTP status through
 * code() as well as the body. For a non-2xx status Retrofit leaves body() null and puts the
 * payload in errorBody(). Most bodies are Gson JsonArray or JsonObject trees that the caller
 * parses itself. A few calls return a bare Integer, Boolean or String.
 */
package com.welriza.hob.dashboard.data.repository;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;

import io.reactivex.Single;

import retrofit2.Response;

/**
 * Remote operations used by the dashboard use cases. LogoutUseCase.logout calls getProfile and
 * branches on the code() value of the result.
 */
public interface DashboardRemoteData {
    /**
     * Returns one category's products as an untyped JsonArray, so any parsing or field defaults
     * are up to the caller.
     */
    Single<Response<JsonArray>> getCategoryProducts(String id);

    Single<Response<JsonArray>> getHomeSections();

    Single<Response<JsonArray>> getCategory(String lastCategory);

    Single<Response<JsonArray>> getWishlistItems(String lastCategory);

    Single<Response<JsonArray>> getOrderDetails(String orderId);

    Single<Response<JsonArray>> getSettings();

    Single<Response<JsonObject>> getProfile();

    Single<Response<JsonObject>> getOrder(String orderId);

    Single<Response<JsonObject>> getProductReviews(String productId, int pageSize, String sortBy, int sortOrder);

    Single<Response<JsonObject>> getProductDetails(String id);

    /**
     * Product search with a sort key, a query, two pre-serialized filter fragments, a skip value,
     * a collection and a page length.
     */
    Single<Response<JsonObject>> addAddress(String shortType, String query, String filter, String priceDiscountFilter, int page, String collection, int length);

    Single<Response<Integer>> getWishlistCount(String orderId);

    Single<Response<JsonObject>> login(String email, String password);

    Single<Response<JsonObject>> getNotifications();

    Single<Response<JsonObject>> getWishlist();

    Single<Response<Integer>> createCart();

    Single<Response<Integer>> linkGuestCart();

    Single<Response<JsonObject>> getAuthToken(String modifiedTime);

    Single<Response<JsonObject>> socialLogin(SocialLoginRequest socialLoginRequest);

    Single<Response<Boolean>> markNotificationRead(Integer id);

    /**
     * The OTP, password-reset and contact calls send a JsonObject that the caller builds. The
     * field names of each request are therefore fixed by the caller, not by this interface.
     */
    Single<Response<JsonObject>> postSignUpOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> postResendOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> postVerifyOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> postLoginOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> postResendLoginOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> postVerifyLoginOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> postResendLoginSignUpOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> postVerifyLoginSignUpOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> postNewUserOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> postForgotPassword(JsonObject jsonObject);

    Single<Response<JsonObject>> postForgotResendOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> postForgotVerifyOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> postUpdateContact(JsonObject jsonObject);

    Single<Response<JsonObject>> postVerifyContactOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> magentoLogin(JsonObject jsonObject);

    /**
     * This is the only call here that takes a customer token as its own argument next to the JSON
     * request.
     */
    Single<Response<Boolean>> mergeCart(JsonObject request, String customerToken);

    Single<Response<JsonObject>> getCartList();

    Single<Response<JsonObject>> updateNotificationStatus(JsonObject jsonObject);

    Single<Response<String>> requestCartId();

    /**
     * addToBasket and addItemToBasket have the same signature. Each sends a CartItemWrapper and
     * returns a JsonObject body.
     */
    Single<Response<JsonObject>> addToBasket(CartItemWrapper cartItemWrapper);

    Single<Response<JsonObject>> addItemToBasket(CartItemWrapper cartItemWrapper);
}
