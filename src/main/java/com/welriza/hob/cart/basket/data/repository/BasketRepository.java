/*
 * Declares the network operations behind the basket and sign-in flows, each as an RxJava Single
 * that emits one Retrofit Response. Most cart operations come in signed-in and guest forms (add
 * and update item, totals, details, promo products, coupons, item delete), so the caller picks the
 * variant by login state. Because Response wraps the body, an HTTP error status still arrives as a
 * success emission; callers must check isSuccessful or the code, while network failures go to
 * onError.
 */
package com.welriza.hob.cart.basket.data.repository;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.cart.basket.data.model.pointapplyRequest.PointApplyRequest;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;

import io.reactivex.Single;

import retrofit2.Response;

/**
 * Every method returns Single<Response<...>>, where the inner type is the body: JsonObject for most
 * calls, JsonArray for promo products, wish list and coupons, and Integer or Boolean for
 * single-value answers. Changing one signature affects all implementations and callers.
 */
public interface BasketRepository {
    /**
     * Takes the same CartItemWrapper type as addGuestCartItem, so one built item can go to either
     * variant.
     */
    Single<Response<JsonObject>> addCartItem(CartItemWrapper jsonObject);

    /**
     * The Integer body is null when the response is not successful, since Retrofit sets body only
     * for 2xx codes.
     */
    Single<Response<Integer>> createCart();

    Single<Response<JsonObject>> sendRegisterOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> verifyLoginOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> getCustomerToken(JsonObject jsonObject);

    Single<Response<JsonObject>> verifyRegisterOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> resendRegisterOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> addGuestCartItem(CartItemWrapper jsonObject);

    Single<Response<JsonObject>> resendLoginOtp(JsonObject jsonObject);

    /**
     * No cart id is passed in, so the implementation or server must resolve which cart is meant.
     */
    Single<Response<JsonObject>> getCartTotals();

    Single<Response<JsonObject>> getGuestCartTotals();

    Single<Response<JsonObject>> getCartDetails();

    Single<Response<JsonObject>> getGuestCartDetails();

    Single<Response<JsonArray>> getPromoProducts();

    Single<Response<JsonArray>> getGuestPromoProducts();

    /**
     * On failure the Boolean body is null and the details sit in errorBody.
     */
    Single<Response<Boolean>> applyCoupon(String coupon);

    Single<Response<Boolean>> applyGuestCoupon(String coupon);

    Single<Response<Boolean>> removeCoupon();

    Single<Response<Boolean>> removeGuestCoupon();

    Single<Response<JsonObject>> getCustomerVerification();

    Single<Response<JsonObject>> getCustomerView(String modifiedTime);

    Single<Response<JsonObject>> verifyContactInfo(JsonObject jsonObject);

    Single<Response<JsonObject>> verifyOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> verifyCustomer(JsonObject jsonObject);

    /**
     * Returns an Integer body, whereas deleteFromWishlist returns a Boolean.
     */
    Single<Response<Integer>> addToWishlist(String quoteId);

    /**
     * Takes the same modifiedTime string form as getCustomerView.
     */
    Single<Response<JsonArray>> getWishlistItems(String modifiedTime);

    Single<Response<JsonObject>> getPincodeDetails(String pincode);

    Single<Response<Boolean>> updateGuestCart(JsonObject request, String customerToken);

    Single<Response<Boolean>> deleteFromWishlist(String wishListItemId);

    /**
     * itemId is a String here, so numeric ids read from JSON must be converted before calling.
     */
    Single<Response<JsonObject>> updateGuestCartItem(String itemId, CartItemWrapper item);

    Single<Response<JsonObject>> updateCartItem(String itemId, CartItemWrapper item);

    Single<Response<JsonArray>> getAvailableCoupons();

    Single<Response<Boolean>> deleteCartItem(String itemId);

    Single<Response<Boolean>> removeRewardPoints(JsonObject jsonObject);

    Single<Response<Boolean>> deleteGuestCartItem(String itemId);

    /**
     * Takes the typed PointApplyRequest, while removeRewardPoints takes a raw JsonObject, so the
     * two bodies are built differently.
     */
    Single<Response<Boolean>> applyRewardPoints(PointApplyRequest pointApply);

    Single<Response<JsonObject>> forgotPassword(JsonObject jsonObject);

    Single<Response<JsonObject>> verifyForgotPasswordOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> resendForgotPasswordOtp(JsonObject jsonObject);

    Single<Response<JsonObject>> resendOtp(JsonObject jsonObject);

    /**
     * The only sign-in call with a typed request; the OTP, token and password calls take a
     * JsonObject whose keys the caller must build.
     */
    Single<Response<JsonObject>> socialMediaLogin(SocialLoginRequest socialLoginRequest);
}
