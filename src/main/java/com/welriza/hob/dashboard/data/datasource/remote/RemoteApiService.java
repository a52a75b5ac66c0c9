/*
 * Declares the app's HTTP calls for Retrofit, which generates the implementation. Each method
 * returns an RxJava Single that sends its request when subscribed and emits the raw Retrofit
 * Response, so callers must check the status code and body themselves. Calls with absolute URLs go
 * to the shop host or the search host whatever base URL the Retrofit instance has, while the
 * relative customer paths are resolved against that base URL. Guest cart calls name the cart by an
 * id in the path, and calls on carts/mine routes carry only the caller-built header map.
 */
package com.welriza.hob.dashboard.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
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

/**
 * Because each result wraps Response, a non-2xx reply is emitted as a normal value with a null
 * body and an error body. Only network failures, conversion failures on a successful reply, or bad
 * arguments reach onError.
 */
public interface RemoteApiService {

    @GET("https://www.shop.example/rest/V2/getSearchTapSorting")
    Single<Response<JsonArray>> getSearchTapSorting();

    /**
     * The V1 and V2 homepage calls differ only in the version segment of the path. Both hand back
     * the raw JSON array for callers to map themselves.
     */
    @GET("https://www.shop.example/rest/V1/homepage")
    Single<Response<JsonArray>> getHomepageV1();
    @GET("https://www.shop.example/rest/V2/homepage")
    Single<Response<JsonArray>> getHomepageV2();

    /**
     * These are the same homepage routes with headers added. Retrofit adds every map entry as a
     * request header, and a null map or a null key or value makes the Single fail when subscribed.
     */
    @GET("https://www.shop.example/rest/V1/homepage")
    Single<Response<JsonArray>> getHomepageV1Authorized(@HeaderMap Map<String, String> authHeaderMap);
    @GET("https://www.shop.example/rest/V2/homepage")
    Single<Response<JsonArray>> getHomepageV2Authorized(@HeaderMap Map<String, String> authHeaderMap);


    @GET("https://www.shop.example//rest/V1/ktpl/categories")
    Single<Response<JsonArray>> getCategories();


    /**
     * searchTapQueryA through searchTapQueryF post to the same search endpoint with identical
     * signatures. Only the JSON body the caller supplies decides which query runs, so the choice
     * of method does not change the request.
     */
    @POST("https://APP_ID-fast.searchtap.net/v2")
    Single<Response<JsonObject>> searchTapQueryA(@HeaderMap Map<String, String> authHeaderMap, @Body JsonObject postData);


    //carts

    @POST("https://www.shop.example/rest/V1/guest-carts")
    Single<Response<String>> createGuestCart();

    //fetches customer token details
    @POST("https://www.shop.example/rest/V1/partner-signin/customer/token")
    Single<Response<JsonObject>> signInWithCustomerToken(@Body JsonObject postData);
    //create cart for customer
    @POST("https://www.shop.example/rest/V1/carts/mine")
    Single<Response<Integer>> createCart(@HeaderMap Map<String, String> authHeaderMap);

    //additem for guest
    @POST("https://www.shop.example/rest/V1/guest-carts/{cartId}/items")
    Single<Response<JsonObject>> addGuestCartItem(@Path("cartId") String cartId, @Body CartItemWrapper cartItemWrapper);



    //getCart for authorized user
    @GET("https://www.shop.example/rest/V1/carts/mine")
    Single<Response<JsonObject>> getCart(@HeaderMap Map<String, String> authHeaderMap);
    //add item to cart
    @POST("https://www.shop.example/rest/V1/carts/mine/items")
    Single<Response<JsonObject>> addCartItem(@HeaderMap Map<String, String> authHeaderMap, @Body CartItemWrapper cartItemWrapper);

    //guest cart detail
    @GET("https://www.shop.example/rest/V1/guest-carts/{mask_id}")
    Single<Response<JsonObject>> getGuestCart(@Path("mask_id") String maskId);
    /**
     * This posts to the same path that getGuestCart reads. The id is URL-encoded into the path,
     * and a null id fails the Single instead of sending anything.
     */
    @POST("https://www.shop.example/rest/V1/guest-carts/{mask_id}")
    Single<Response<Integer>> linkGuestCart(@Path("mask_id") String cartId);

    @POST("https://APP_ID-fast.searchtap.net/v2")
    Single<Response<JsonObject>> searchTapQueryB(@HeaderMap Map<String, String> authHeaderMap, @Body JsonObject postData);

    @POST("https://APP_ID-fast.searchtap.net/v2")
    Single<Response<JsonObject>> searchTapQueryC(@HeaderMap Map<String, String> authHeaderMap, @Body JsonObject postData);

    @POST("https://APP_ID-fast.searchtap.net/v2")
    Single<Response<JsonObject>> searchTapQueryD(@HeaderMap Map<String, String> authHeaderMap, @Body JsonObject postData);

    @POST("https://APP_ID-fast.searchtap.net/v2")
    Single<Response<JsonObject>> searchTapQueryE(@HeaderMap Map<String, String> authHeaderMap, @Body JsonObject postData);




    @POST("https://APP_ID-fast.searchtap.net/v2")
    Single<Response<JsonObject>> searchTapQueryF(@HeaderMap Map<String, String> authHeaderMap, @Body JsonObject postData);



    @POST("https://www.shop.example/rest/V1/register/magento/send-otp")
    Single<Response<JsonObject>> sendRegisterOtp(@Body JsonObject payload);

    @POST("https://www.shop.example/rest/V1/register/magento/resend-otp")
    Single<Response<JsonObject>> resendRegisterOtp(@Body JsonObject payload);

    @POST("https://www.shop.example/rest/V1/register/magento/verify-otp")
    Single<Response<JsonObject>> verifyRegisterOtp(@Body JsonObject payload);

    @POST("https://www.shop.example/rest/V1/login/send-otp")
    Single<Response<JsonObject>> sendLoginOtp(@Body JsonObject payload);

    @POST("https://www.shop.example/rest/V1/login/resend-otp")
    Single<Response<JsonObject>> resendLoginOtp(@Body JsonObject payload);

    @POST("https://www.shop.example/rest/V1/login/verify-otp")
    Single<Response<JsonObject>> verifyLoginOtp(@Body JsonObject payload);

    /**
     * The path is relative, so the host comes from the Retrofit base URL. The request object is
     * turned into the body by the configured converter rather than passed in as a prebuilt
     * JsonObject.
     */
    @POST("api/ns/customer/v1/socialMediaLogin")
    Single<Response<JsonObject>> socialMediaLogin(
            @HeaderMap Map<String, String> authHeaderMap,
            @Body SocialLoginRequest socialLoginRequest
    );

    /**
     * This PUT carries headers, the guest cart id in the path and a JSON body. The Boolean is
     * parsed from a successful reply and is null when the status is not 2xx.
     */
    @PUT("https://www.shop.example/rest/V1/guest-carts/{guest-card-id}")
    Single<Response<Boolean>> updateGuestCart(@HeaderMap Map<String, String> authHeaderMap,
                                  @Path("guest-card-id") String cartId,
                                  @Body JsonObject postData);

    @POST("api/ns/customer/otp/v1/resend")
    Single<Response<JsonObject>> resendOtp(@HeaderMap Map<String, String> authHeaderMap, @Body JsonObject postData);

    @POST("api/ns/customer/v1/verification")
    Single<Response<JsonObject>> verifyCustomer(@HeaderMap Map<String, String> authHeaderMap, @Body JsonObject postData);

    @POST("api/ns/customer/v1/contactInfoVerification")
    Single<Response<JsonObject>> verifyContactInfo(@HeaderMap Map<String, String> authHeaderMap, @Body JsonObject postData);

    @POST("api/ns/customer/otp/v1/verify")
    Single<Response<JsonObject>> verifyOtp(@HeaderMap Map<String, String> authHeaderMap, @Body JsonObject postData);

    @POST("api/ns/customer/v1/forgot/password")
    Single<Response<JsonObject>> forgotPassword(@HeaderMap Map<String, String> authHeaderMap, @Body JsonObject postData);

    @POST("api/ns/customer/fgp/otp/v1/verify")
    Single<Response<JsonObject>> verifyForgotPasswordOtp(@HeaderMap Map<String, String> authHeaderMap, @Body JsonObject postData);

    @POST("api/ns/customer/v1/update/contactDetails")
    Single<Response<JsonObject>> updateContactDetails(@HeaderMap Map<String, String> authHeaderMap, @Body JsonObject postData);

    @POST("api/ns/customer/fgp/otp/v1/resend")
    Single<Response<JsonObject>> resendForgotPasswordOtp(@HeaderMap Map<String, String> authHeaderMap, @Body JsonObject postData);

    /**
     * This call and signOut are the only relative customer calls with no request body.
     */
    @GET("api/ns/customer/v1/view")
    Single<Response<JsonObject>> getCustomerView(@HeaderMap Map<String, String> authHeaderMap);

    @POST("api/ns/customer/v1/signout")
    Single<Response<JsonObject>> signOut(@HeaderMap Map<String, String> authHeaderMap);

    @POST("api/ns/customer/v1/Notification/status")
    Single<Response<JsonObject>> updateNotificationStatus(@HeaderMap Map<String, String> authHeaderMap, @Body JsonObject postData);

    /**
     * The item id is a String here but an Integer in removeWishlistItem. Retrofit writes either
     * into the path through toString, so the number 42 gives the same segment in both.
     */
    @POST("https://www.shop.example//rest/V1/wishlist/add/{item_id}")
    Single<Response<Integer>> addWishlistItem(@HeaderMap Map<String, String> authHeaderMap, @Path("item_id") String maskId);

    /**
     * This DELETE sends no body. The Boolean is null unless the reply status is successful.
     */
    @DELETE("https://www.shop.example/rest/V1/wishlist/delete/{item_id}")
    Single<Response<Boolean>> removeWishlistItem(@HeaderMap Map<String, String> authHeaderMap, @Path("item_id") Integer maskId);


}
