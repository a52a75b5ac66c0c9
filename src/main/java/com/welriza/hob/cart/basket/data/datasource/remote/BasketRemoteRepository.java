/*
 * Implements BasketRepository by forwarding each call to BasketRemoteApi after attaching what that
 * endpoint needs from the AppPreferences2 singleton. Calls to the carts/mine, wishlist, promo,
 * coupon list and reward endpoints send the stored Magento token unchanged as Authorization.
 * Guest-cart calls instead put the stored guest quote id into the URL. Customer endpoints send
 * either token type and access token joined by a space or a device-parameter map. All these values
 * are read when a method is invoked, not when the returned Single is subscribed, so a Single built
 * before the token changes still sends the old value.
 */
package com.welriza.hob.cart.basket.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.cart.basket.data.model.CartPlatform;
import com.welriza.hob.cart.basket.data.model.pointapplyRequest.PointApplyRequest;
import com.welriza.hob.cart.basket.data.repository.BasketRepository;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class BasketRemoteRepository implements BasketRepository {

    /**
     * Retrofit client passed in through the constructor; every method delegates to it, and the
     * class holds no other state.
     */
    private BasketRemoteApi api;

    /**
     * The constructor does no null check, so a null api only fails, with a NullPointerException,
     * on the first method call.
     */
    public BasketRemoteRepository(BasketRemoteApi basketRemoteApi) {
        api = basketRemoteApi;
    }

    @Override
    public Single<Response<JsonObject>> addCartItem(CartItemWrapper jsonObject) {
        // A new map is built on each call, so one request's headers never carry over into another.
        Map<String, String> header = new HashMap<>();
        // The token is sent exactly as stored, with no scheme prefix added here, so it must
        // already be in the form the server expects. Retrofit rejects a null header value.
        header.put("Authorization", AppPreferences2.getInstance().getMagentoToken());

        return api.addCartItem(header, jsonObject);
    }

    @Override
    public Single<Response<Integer>> createCart() {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", AppPreferences2.getInstance().getMagentoToken());

        return api.createCart(header);
    }

    @Override
    public Single<Response<JsonObject>> sendRegisterOtp(JsonObject jsonObject) {
        return api.sendRegisterOtp(jsonObject);

    }

    @Override
    public Single<Response<JsonObject>> verifyLoginOtp(JsonObject jsonObject) {
        return api.verifyLoginOtp(jsonObject);

    }

    @Override
    public Single<Response<JsonObject>> getCustomerToken(JsonObject jsonObject) {
        return api.getCustomerToken(jsonObject);

    }

    @Override
    public Single<Response<JsonObject>> verifyRegisterOtp(JsonObject jsonObject) {
        return api.verifyRegisterOtp(jsonObject);

    }

    @Override
    public Single<Response<JsonObject>> resendRegisterOtp(JsonObject jsonObject) {
        return api.resendRegisterOtp(jsonObject);

    }

    @Override
    public Single<Response<JsonObject>> addGuestCartItem(CartItemWrapper jsonObject) {
        // The guest quote id fills the {cartId} path segment. Retrofit rejects a null path value,
        // so a guest quote id must be stored before any path-based guest call.
        String quoteId = AppPreferences2.getInstance().getQuoteIdGuest();
        return api.addGuestCartItem(quoteId, jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> resendLoginOtp(JsonObject jsonObject) {
        return api.resendLoginOtp(jsonObject);

    }

    @Override
    public Single<Response<JsonObject>> getCartTotals() {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.getCartTotals(header);
    }

    @Override
    public Single<Response<JsonObject>> getGuestCartTotals() {
        String quoteId = AppPreferences2.getInstance().getQuoteIdGuest();
        // The same stored guest id fills the {mask-id} segment of the totals URL.
        return api.getGuestCartTotals(quoteId);
    }

    @Override
    public Single<Response<JsonObject>> getCartDetails() {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.getCartDetails(header);
    }

    @Override
    public Single<Response<JsonObject>> getGuestCartDetails() {
        String quoteId = AppPreferences2.getInstance().getQuoteIdGuest();
        // Here the guest id is sent as the maskedHashId query parameter instead, so a null id
        // drops the parameter instead of failing.
        return api.getGuestCartDetails(quoteId);
    }

    @Override
    public Single<Response<JsonArray>> getPromoProducts() {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.getPromoProducts(header);
    }

    @Override
    public Single<Response<JsonArray>> getGuestPromoProducts() {
        String quoteId = AppPreferences2.getInstance().getQuoteIdGuest();
        // As in getGuestCartDetails, the guest id goes out as the maskedHashId query parameter.
        return api.getGuestPromoProducts(quoteId);
    }

    @Override
    public Single<Response<Boolean>> applyCoupon(String coupon) {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        // A new default CartPlatform becomes the body on every call, so callers can't set its
        // fields through this method.
        return api.applyCoupon(header, coupon, new CartPlatform());
    }

    @Override
    public Single<Response<Boolean>> applyGuestCoupon(String coupon) {
        String quoteId = AppPreferences2.getInstance().getQuoteIdGuest();
        // Guest variant: the guest id replaces the header, and the body is the same fresh
        // CartPlatform.
        return api.applyGuestCoupon(quoteId, coupon, new CartPlatform());
    }

    @Override
    public Single<Response<Boolean>> removeCoupon() {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.removeCoupon(header);
    }

    @Override
    public Single<Response<Boolean>> removeGuestCoupon() {
        String quoteId = AppPreferences2.getInstance().getQuoteIdGuest();
        return api.removeGuestCoupon(quoteId);
    }

    @Override
    public Single<Response<JsonObject>> getCustomerVerification() {
        Map<String, String> header = new HashMap<>();
        // Joins token type and access token with one space; for example, type Bearer and token abc
        // give "Bearer abc". This differs from the Magento token used by the cart calls.
        header.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " +
                AppPreferences2.getInstance().getAccessToken());
        return api.getCustomerVerification(header);
    }

    @Override
    public Single<Response<JsonObject>> getCustomerView(String modifiedTime) {
        // Builds its five headers by hand instead of using getDeviceParams, and DEVICE_TYPE is
        // always the literal ANDROID.
        Map<String, String> deviceParams = new HashMap<>();
        deviceParams.put("DEVICE_ID", AppPreferences2.getInstance().getDeviceId());
        deviceParams.put("DEVICE_TYPE", "ANDROID");
        deviceParams.put("CITY_NAME", AppPreferences2.getInstance().getCityName());
        deviceParams.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " +
                AppPreferences2.getInstance().getAccessToken());
        deviceParams.put("COUNTRY_CODE", AppPreferences2.getInstance().getCountryNameCode());
        return api.getCustomerView(deviceParams);
    }

    @Override
    public Single<Response<JsonObject>> verifyContactInfo(JsonObject jsonObject) {
        // Sends only two headers, the device id and the type-plus-token Authorization, with no
        // city, type or country entries.
        Map<String, String> deviceParams = new HashMap<>();
        deviceParams.put("DEVICE_ID", AppPreferences2.getInstance().getDeviceId());
        deviceParams.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " +
                AppPreferences2.getInstance().getAccessToken());
        return api.verifyContactInfo(deviceParams, jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> verifyOtp(JsonObject jsonObject) {
        // The headers are whatever map getDeviceParams returns, passed to Retrofit directly.
        return api.verifyOtp(AppPreferences2.getInstance().getDeviceParams(), jsonObject);

    }

    @Override
    public Single<Response<JsonObject>> verifyCustomer(JsonObject jsonObject) {
        return api.verifyCustomer(AppPreferences2.getInstance().getDeviceParams(), jsonObject);

    }

    @Override
    public Single<Response<Integer>> addToWishlist(String quoteId) {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        return api.addToWishlist(header, quoteId);
    }

    @Override
    public Single<Response<JsonArray>> getWishlistItems(String modifiedTime) {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", AppPreferences2.getInstance().getMagentoToken());

        return api.getWishlistItems(header);
    }

    @Override
    public Single<Response<JsonObject>> getPincodeDetails(String pincode) {
        Map<String, String> header = new HashMap<>();

        // Pincode lookup sends only the pincode in the path, with no Authorization.
        return api.getPincodeDetails(pincode);
    }

    @Override
    public Single<Response<Boolean>> updateGuestCart(JsonObject request, String customerToken) {
        Map<String, String> header = new HashMap<>();
        // Unlike the other calls, the token comes from the argument, and this method adds the
        // "Bearer " prefix, so callers pass the bare token; for example, abc is sent as "Bearer
        // abc".
        header.put("Authorization", "Bearer " + customerToken);
        // The stored guest quote id becomes the path segment, so this call needs both a guest id
        // and the supplied token.
        String quoteId = AppPreferences2.getInstance().getQuoteIdGuest();
        return api.updateGuestCart(header, quoteId, request);
    }

    @Override
    public Single<Response<Boolean>> deleteFromWishlist(String wishListItemId) {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", AppPreferences2.getInstance().getMagentoToken());

        return api.deleteFromWishlist(header, wishListItemId);
    }

    @Override
    public Single<Response<JsonObject>> updateGuestCartItem(String itemId, CartItemWrapper item) {
        // Two path segments: the stored guest id first, then the caller's item id.
        String quoteId = AppPreferences2.getInstance().getQuoteIdGuest();
        return api.updateGuestCartItem(quoteId, itemId, item);
    }

    @Override
    public Single<Response<JsonObject>> updateCartItem(String itemId, CartItemWrapper item) {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", AppPreferences2.getInstance().getMagentoToken());

        // Only the item id is in the path, and the Magento token in the header selects the cart.
        return api.updateCartItem(header, itemId, item);
    }

    @Override
    public Single<Response<JsonArray>> getAvailableCoupons() {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", AppPreferences2.getInstance().getMagentoToken());

        return api.getAvailableCoupons(header);
    }

    @Override
    public Single<Response<Boolean>> deleteCartItem(String itemId) {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", AppPreferences2.getInstance().getMagentoToken());

        return api.deleteCartItem(header, itemId);
    }

    @Override
    public Single<Response<Boolean>> removeRewardPoints(JsonObject jsonObject) {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", AppPreferences2.getInstance().getMagentoToken());

        return api.removeRewardPoints(header, jsonObject);
    }


    @Override
    public Single<Response<Boolean>> deleteGuestCartItem(String itemId) {
        String quoteId = AppPreferences2.getInstance().getQuoteIdGuest();
        // The guest id and the item id both go into the path, and no headers are sent.
        return api.deleteGuestCartItem(quoteId, itemId);
    }

    @Override
    public Single<Response<Boolean>> applyRewardPoints(PointApplyRequest pointApply) {
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", AppPreferences2.getInstance().getMagentoToken());

        // The typed request is forwarded untouched, and only the Magento Authorization header is
        // added.
        return api.applyRewardPoints(header, pointApply);
    }

    @Override
    public Single<Response<JsonObject>> forgotPassword(JsonObject jsonObject) {
        // The forgot-password and OTP-resend calls all take their headers from getDeviceParams and
        // forward the body unchanged.
        return api.forgotPassword(AppPreferences2.getInstance().getDeviceParams(), jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> verifyForgotPasswordOtp(JsonObject jsonObject) {
        return api.verifyForgotPasswordOtp(AppPreferences2.getInstance().getDeviceParams(), jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> resendForgotPasswordOtp(JsonObject jsonObject) {
        return api.resendForgotPasswordOtp(AppPreferences2.getInstance().getDeviceParams(), jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> resendOtp(JsonObject jsonObject) {
        return api.resendOtp(AppPreferences2.getInstance().getDeviceParams(), jsonObject);
    }


    @Override
    public Single<Response<JsonObject>> socialMediaLogin(SocialLoginRequest socialLoginRequest) {
        // Builds six headers with no Authorization entry. They identify the device, its city and
        // country, the device token and the analytics id.
        Map<String, String> deviceParams = new HashMap<>();
        deviceParams.put("DEVICE_ID", AppPreferences2.getInstance().getDeviceId());
        deviceParams.put("DEVICE_TYPE", "ANDROID");
        deviceParams.put("CITY_NAME", AppPreferences2.getInstance().getCityName());
        deviceParams.put("DEVICE_TOKEN", AppPreferences2.getInstance().getDeviceToken());

        // The id comes from the instance returned by HobApp.getCleverTapInstance(). If that
        // instance is null, this line throws before any request is built.
        deviceParams.put("CLEVER_TAP_ID", HobApp.getCleverTapInstance().getCleverTapID());

        deviceParams.put("COUNTRY_CODE", AppPreferences2.getInstance().getCountryNameCode());
        return api.socialMediaLogin(deviceParams, socialLoginRequest);
    }

}
