/*
 * Declares the Retrofit endpoints for cart, guest cart, coupon, reward point, wishlist, pincode
 * and customer OTP or login calls, and BasketRemoteRepository wraps each one. Retrofit generates
 * the implementation from these annotations. Entries with a relative path resolve against the
 * Retrofit instance's base URL, while entries with a full URL ignore that base and go to the host
 * they name, so the two groups can reach different servers. Every method returns a Single that
 * sends its request when subscribed and wraps the raw Response. An HTTP error status therefore
 * arrives as a normal emission that the caller must check, and only transport or conversion
 * failures reach onError.
 */
package com.welriza.hob.cart.basket.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.cart.basket.data.model.CartPlatform;
import com.welriza.hob.cart.basket.data.model.pointapplyRequest.PointApplyRequest;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BasketRemoteApi {


    /**
     * Relative path, so it resolves against the base URL. The caller builds the header map, and
     * this endpoint adds nothing of its own.
     */
    @POST("api/ns/customer/fgp/otp/v1/resend")
    Single<Response<JsonObject>> resendForgotPasswordOtp(@HeaderMap Map<String, String> headers,
                                           @Body JsonObject jsonObject);

    @POST("api/ns/customer/otp/v1/verify")
    Single<Response<JsonObject>> verifyOtp(@HeaderMap Map<String, String> headers,
                                           @Body JsonObject jsonObject);

    /**
     * Takes a typed request object instead of a JsonObject, so the configured converter turns its
     * fields into the JSON body.
     */
    @POST("api/ns/customer/v1/socialMediaLogin")
    Single<Response<JsonObject>> socialMediaLogin(@HeaderMap Map<String, String> headers,
                                                              @Body SocialLoginRequest socialLoginRequest);

    @POST("api/ns/customer/v1/verification")
    Single<Response<JsonObject>> verifyCustomer(@HeaderMap Map<String, String> headers,
                                              @Body JsonObject jsonObject);

    @POST("api/ns/customer/v1/contactInfoVerification")
    Single<Response<JsonObject>> verifyContactInfo(@HeaderMap Map<String, String> headers,
                                               @Body JsonObject jsonObject);

    /**
     * A GET with no body, so everything the server receives travels in the header map.
     */
    @GET("api/ns/customer/v1/view")
    Single<Response<JsonObject>> getCustomerView(@HeaderMap Map<String, String> headers);

    @POST("api/ns/customer/fgp/otp/v1/verify")
    Single<Response<JsonObject>> verifyForgotPasswordOtp(@HeaderMap Map<String, String> headers,
                                               @Body JsonObject jsonObject);

    @POST("api/ns/customer/v1/forgot/password")
    Single<Response<JsonObject>> forgotPassword(@HeaderMap Map<String, String> headers,
                                               @Body JsonObject jsonObject);

    @POST("api/ns/customer/otp/v1/resend")
    Single<Response<JsonObject>> resendOtp(@HeaderMap Map<String, String> headers,
                                           @Body JsonObject jsonObject);

    /**
     * Takes no header map, so the request has no per-call Authorization and carries only the JSON
     * body plus whatever the Retrofit client adds itself.
     */
    @POST("https://www.shop.example/rest/V1/register/magento/send-otp")
    Single<Response<JsonObject>> sendRegisterOtp(@Body JsonObject jsonObject);

    /**
     * The body is read as a bare number, not a JSON object, so the converter must parse the
     * response straight into an Integer.
     */
    @POST("https://www.shop.example/rest/V1/carts/mine")
    Single<Response<Integer>> createCart(@HeaderMap Map<String, String> headers);

    @POST("https://www.shop.example/rest/V1/guest-carts/{cartId}/items")
    Single<Response<JsonObject>> addGuestCartItem(@Path("cartId") String id, @Body CartItemWrapper bodyString);

    @GET("https://www.shop.example/rest/V1/carts/mine/totals")
    Single<Response<JsonObject>> getCartTotals(@HeaderMap Map<String, String> headers);

    @GET("https://www.shop.example/rest/V1/guest-carts/{mask-id}/totals")
    Single<Response<JsonObject>> getGuestCartTotals(@Path("mask-id") String maskId);


    @GET("https://www.shop.example/rest/V1/carts/mine/details")
    Single<Response<JsonObject>> getCartDetails(@HeaderMap Map<String, String> headers);

    @GET("https://www.shop.example/rest/V1/carts/guest/details")
    Single<Response<JsonObject>> getGuestCartDetails(@Query("maskedHashId") String maskedHashId);

    /**
     * The coupon code goes in the path and a CartPlatform object is the PUT body. The converter
     * parses the response into a Boolean.
     */
    @PUT("https://www.shop.example//rest/V1/guest-carts/{mask_id}/coupons/{coupon}")
    Single<Response<Boolean>> applyGuestCoupon(@Path("mask_id") String id,
                                                 @Path("coupon") String coupon,
                                                 @Body CartPlatform platform);

    /**
     * The response must be a top-level JSON array, because the declared type is JsonArray rather
     * than JsonObject.
     */
    @GET("https://www.shop.example/rest/V1/promoproducts/slider")
    Single<Response<JsonArray>> getPromoProducts(@HeaderMap Map<String, String> headers);

    /**
     * DELETE with only the guest id in the path and no request body.
     */
    @DELETE("https://www.shop.example/rest/V1/guest-carts/{mask_id}/coupons")
    Single<Response<Boolean>> removeGuestCoupon(@Path("mask_id") String id);

    /**
     * The customer's cart is addressed through the token in the header map, so only the item id
     * appears in the path.
     */
    @PUT("https://www.shop.example/rest/V1/carts/mine/items/{item_id}")
    Single<Response<JsonObject>> updateCartItem(@HeaderMap Map<String, String> headers,
                                              @Path("item_id") String itemId,
                                              @Body CartItemWrapper cartBody);

    /**
     * Sends a typed PointApplyRequest body along with the caller's headers, and the converter
     * parses the answer into a Boolean.
     */
    @POST("https://www.shop.example/rest/V1/loyalty-reward/mine/use-reward-app")
    Single<Response<Boolean>> applyRewardPoints(@HeaderMap Map<String, String> headers,
                                                 @Body PointApplyRequest pointApplyRequest);

    @PUT("https://www.shop.example/rest/V1/guest-carts/{mask_id}/items/{item_id}")
    Single<Response<JsonObject>> updateGuestCartItem(@Path("mask_id") String maskId,
                                              @Path("item_id") String itemId,
                                              @Body CartItemWrapper cartBody);

    /**
     * Guest item delete: the guest id and the item id are both path segments, and the request
     * sends no headers.
     */
    @DELETE("https://www.shop.example/rest/V1/guest-carts/{mask_id}/items/{item_id}")
    Single<Response<Boolean>> deleteGuestCartItem(@Path("mask_id") String maskId,
                                                 @Path("item_id") String itemId);

    @DELETE("https://www.shop.example/rest/V1/carts/mine/coupons")
    Single<Response<Boolean>> removeCoupon(@HeaderMap Map<String, String> headers);


    /**
     * Header-authorized counterpart of applyGuestCoupon: the header map stands in for the guest id
     * in the path, and the coupon and CartPlatform body are the same.
     */
    @PUT("https://www.shop.example//rest/V1/carts/mine/coupons/{coupon}")
    Single<Response<Boolean>> applyCoupon(@HeaderMap Map<String, String> headers,
                                                 @Path("coupon") String coupon,
                                                 @Body CartPlatform platform);

    /**
     * Relative path ending in .json, so it resolves against the base URL like the customer
     * endpoints at the top.
     */
    @GET("api/transaction/v1/customerVerification.json")
    Single<Response<JsonObject>> getCustomerVerification(@HeaderMap Map<String, String> headers);


    @DELETE("https://www.shop.example/rest/V1/carts/mine/items/{item_id}")
    Single<Response<Boolean>> deleteCartItem(@HeaderMap Map<String, String> headers,
                                                 @Path("item_id") String itemId);


    /**
     * Returns a JSON array, like the promo and wishlist lists.
     */
    @GET("https://www.shop.example/rest/V1/available/coupons/list")
    Single<Response<JsonArray>> getAvailableCoupons(@HeaderMap Map<String, String> headers);

    @POST("https://www.shop.example/rest/V1/loyalty-reward/remove")
    Single<Response<Boolean>> removeRewardPoints(@HeaderMap Map<String, String> headers,
                                                 @Body JsonObject jsonObject);

    @POST("https://www.shop.example/rest/V1/carts/mine/items")
    Single<Response<JsonObject>> addCartItem(@HeaderMap Map<String, String> headers, @Body CartItemWrapper bodyString);

    /**
     * No header map: the credentials travel only in the JSON body.
     */
    @POST("https://www.shop.example/rest/V1/loyalty-signin/customer/token")
    Single<Response<JsonObject>> getCustomerToken(@Body JsonObject jsonObject);

    /**
     * Answers with a bare number, like createCart, so the body must parse as an Integer.
     */
    @POST("https://www.shop.example//rest/V1/wishlist/add/{item_id}")
    Single<Response<Integer>> addToWishlist(@HeaderMap Map<String, String> headers, @Path("item_id") String itemId);

    @DELETE("https://www.shop.example/rest/V1/wishlist/delete/{item_id}")
    Single<Response<Boolean>> deleteFromWishlist(@HeaderMap Map<String, String> headers, @Path("item_id") String itemId);

    @GET("https://www.shop.example/rest/V1/wishlist/items")
    Single<Response<JsonArray>> getWishlistItems(@HeaderMap Map<String, String> headers);

    @POST("https://www.shop.example/rest/V1/register/magento/resend-otp")
    Single<Response<JsonObject>> resendRegisterOtp(@Body JsonObject jsonObject);

    /**
     * Takes no headers, so a pincode lookup works without any stored token.
     */
    @GET("https://www.shop.example//rest/V1/pincode/{pincode}")
    Single<Response<JsonObject>> getPincodeDetails(@Path("pincode") String pincode);

    @PUT("https://www.shop.example/rest/V1/guest-carts/{guest-card-id}")
    Single<Response<Boolean>> updateGuestCart(@HeaderMap Map<String, String> headers,
                                                @Path("guest-card-id") String id,
                                                @Body JsonObject updateGuestBody);

    /**
     * The query name is given through the value attribute. The effect is the same as the
     * positional form used in getGuestCartDetails.
     */
    @GET("https://www.shop.example/rest/V1/promoproductsguest/slider")
    Single<Response<JsonArray>> getGuestPromoProducts(@Query(value = "maskedHashId") String query);


    /**
     * Login OTP resend and verify send only a JSON body, with no header map.
     */
    @POST("https://www.shop.example/rest/V1/login/resend-otp")
    Single<Response<JsonObject>> resendLoginOtp(@Body JsonObject jsonObject);


    @POST("https://www.shop.example/rest/V1/login/verify-otp")
    Single<Response<JsonObject>> verifyLoginOtp(@Body JsonObject jsonObject);

    @POST("https://www.shop.example/rest/V1/register/magento/verify-otp")
    Single<Response<JsonObject>> verifyRegisterOtp(@Body JsonObject jsonObject);

}
