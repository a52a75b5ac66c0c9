package com.welriza.hob.dashboard.data.datasource.remote;

import com.google.gson.h;
import com.google.gson.m;
import com.welriza.hob.cart.basket.data.model.CartItemWrapper;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;

import io.reactivex.s;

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
 * Retrofit endpoint declarations. Methods with an absolute URL bypass the configured base URL. The
 * relative "api/ns/..." paths resolve against that base URL; a leading slash would make them
 * resolve from the host root instead. Each call returns Response, so the HTTP status and headers
 * reach the caller alongside the parsed body.
 */
public interface RemoteApiService {

    @GET("https://www.shop.example/rest/V2/getSearchTapSorting")
    s<Response<h>> getSearchTapSorting();

    /**
     * The V1 and V2 homepage calls differ only in the version segment of the path.
     */
    @GET("https://www.shop.example/rest/V1/homepage")
    s<Response<h>> getHomepageV1();
    @GET("https://www.shop.example/rest/V2/homepage")
    s<Response<h>> getHomepageV2();

    /**
     * Uses the same URLs as the unauthorized homepage calls and adds only the headers the caller
     * supplies.
     */
    @GET("https://www.shop.example/rest/V1/homepage")
    s<Response<h>> getHomepageV1Authorized(@HeaderMap Map<String, String> authHeaderMap);
    @GET("https://www.shop.example/rest/V2/homepage")
    s<Response<h>> getHomepageV2Authorized(@HeaderMap Map<String, String> authHeaderMap);


    @GET("https://www.shop.example//rest/V1/ktpl/categories")
    s<Response<h>> getCategories();


    /**
     * searchTapQueryA through searchTapQueryF all post to the same endpoint with the same
     * signature. Any difference comes from the headers and body each caller passes.
     */
    @POST("https://APP_ID-fast.searchtap.net/v2")
    s<Response<m>> searchTapQueryA(@HeaderMap Map<String, String> authHeaderMap, @Body m postData);


    //carts

    @POST("https://www.shop.example/rest/V1/guest-carts")
    s<Response<String>> createGuestCart();

    //fetches customer token details
    @POST("https://www.shop.example/rest/V1/partner-signin/customer/token")
    s<Response<m>> signInWithCustomerToken(@Body m postData);
    //create cart for customer
    @POST("https://www.shop.example/rest/V1/carts/mine")
    s<Response<Integer>> createCart(@HeaderMap Map<String, String> authHeaderMap);

    //additem for guest
    @POST("https://www.shop.example/rest/V1/guest-carts/{cartId}/items")
    s<Response<m>> addGuestCartItem(@Path("cartId") String cartId, @Body CartItemWrapper cartItemWrapper);



    //getCart for authorized user
    @GET("https://www.shop.example/rest/V1/carts/mine")
    s<Response<m>> getCart(@HeaderMap Map<String, String> authHeaderMap);
    //add item to cart
    @POST("https://www.shop.example/rest/V1/carts/mine/items")
    s<Response<m>> addCartItem(@HeaderMap Map<String, String> authHeaderMap, @Body CartItemWrapper cartItemWrapper);

    //guest cart detail
    @GET("https://www.shop.example/rest/V1/guest-carts/{mask_id}")
    s<Response<m>> getGuestCart(@Path("mask_id") String maskId);
    /**
     * Same path as getGuestCart but sent as POST. The argument fills the mask_id placeholder,
     * whatever the parameter is named.
     */
    @POST("https://www.shop.example/rest/V1/guest-carts/{mask_id}")
    s<Response<Integer>> linkGuestCart(@Path("mask_id") String cartId);

    @POST("https://APP_ID-fast.searchtap.net/v2")
    s<Response<m>> searchTapQueryB(@HeaderMap Map<String, String> authHeaderMap, @Body m postData);

    @POST("https://APP_ID-fast.searchtap.net/v2")
    s<Response<m>> searchTapQueryC(@HeaderMap Map<String, String> authHeaderMap, @Body m postData);

    @POST("https://APP_ID-fast.searchtap.net/v2")
    s<Response<m>> searchTapQueryD(@HeaderMap Map<String, String> authHeaderMap, @Body m postData);

    @POST("https://APP_ID-fast.searchtap.net/v2")
    s<Response<m>> searchTapQueryE(@HeaderMap Map<String, String> authHeaderMap, @Body m postData);




    @POST("https://APP_ID-fast.searchtap.net/v2")
    s<Response<m>> searchTapQueryF(@HeaderMap Map<String, String> authHeaderMap, @Body m postData);



    /**
     * The register and login OTP calls share one shape: each posts the caller's payload as the
     * body with no extra headers.
     */
    @POST("https://www.shop.example/rest/V1/register/magento/send-otp")
    s<Response<m>> sendRegisterOtp(@Body m payload);

    @POST("https://www.shop.example/rest/V1/register/magento/resend-otp")
    s<Response<m>> resendRegisterOtp(@Body m payload);

    @POST("https://www.shop.example/rest/V1/register/magento/verify-otp")
    s<Response<m>> verifyRegisterOtp(@Body m payload);

    @POST("https://www.shop.example/rest/V1/login/send-otp")
    s<Response<m>> sendLoginOtp(@Body m payload);

    @POST("https://www.shop.example/rest/V1/login/resend-otp")
    s<Response<m>> resendLoginOtp(@Body m payload);

    @POST("https://www.shop.example/rest/V1/login/verify-otp")
    s<Response<m>> verifyLoginOtp(@Body m payload);

    @POST("api/ns/customer/v1/socialMediaLogin")
    s<Response<m>> socialMediaLogin(
            @HeaderMap Map<String, String> authHeaderMap,
            @Body SocialLoginRequest socialLoginRequest
    );

    @PUT("https://www.shop.example/rest/V1/guest-carts/{guest-card-id}")
    s<Response<Boolean>> updateGuestCart(@HeaderMap Map<String, String> authHeaderMap,
                                  @Path("guest-card-id") String cartId,
                                  @Body m postData);

    /**
     * The customer calls from here on are relative and send the caller's header map with every
     * request.
     */
    @POST("api/ns/customer/otp/v1/resend")
    s<Response<m>> resendOtp(@HeaderMap Map<String, String> authHeaderMap, @Body m postData);

    @POST("api/ns/customer/v1/verification")
    s<Response<m>> verifyCustomer(@HeaderMap Map<String, String> authHeaderMap, @Body m postData);

    @POST("api/ns/customer/v1/contactInfoVerification")
    s<Response<m>> verifyContactInfo(@HeaderMap Map<String, String> authHeaderMap, @Body m postData);

    @POST("api/ns/customer/otp/v1/verify")
    s<Response<m>> verifyOtp(@HeaderMap Map<String, String> authHeaderMap, @Body m postData);

    @POST("api/ns/customer/v1/forgot/password")
    s<Response<m>> forgotPassword(@HeaderMap Map<String, String> authHeaderMap, @Body m postData);

    @POST("api/ns/customer/fgp/otp/v1/verify")
    s<Response<m>> verifyForgotPasswordOtp(@HeaderMap Map<String, String> authHeaderMap, @Body m postData);

    @POST("api/ns/customer/v1/update/contactDetails")
    s<Response<m>> updateContactDetails(@HeaderMap Map<String, String> authHeaderMap, @Body m postData);

    @POST("api/ns/customer/fgp/otp/v1/resend")
    s<Response<m>> resendForgotPasswordOtp(@HeaderMap Map<String, String> authHeaderMap, @Body m postData);

    @GET("api/ns/customer/v1/view")
    s<Response<m>> getCustomerView(@HeaderMap Map<String, String> authHeaderMap);

    @POST("api/ns/customer/v1/signout")
    s<Response<m>> signOut(@HeaderMap Map<String, String> authHeaderMap);

    @POST("api/ns/customer/v1/Notification/status")
    s<Response<m>> updateNotificationStatus(@HeaderMap Map<String, String> authHeaderMap, @Body m postData);

    @POST("https://www.shop.example//rest/V1/wishlist/add/{item_id}")
    s<Response<Integer>> addWishlistItem(@HeaderMap Map<String, String> authHeaderMap, @Path("item_id") String maskId);

    /**
     * The item id is an Integer here but a String in addWishlistItem; either is turned into text
     * for the path.
     */
    @DELETE("https://www.shop.example/rest/V1/wishlist/delete/{item_id}")
    s<Response<Boolean>> removeWishlistItem(@HeaderMap Map<String, String> authHeaderMap, @Path("item_id") Integer maskId);


}
