/*
 * Declares the Retrofit endpoints behind the account flows, each returning a Single of the full
 * Response so callers can inspect status and body. Endpoints given as relative paths resolve
 * against the Retrofit base URL. Those given as absolute URLs override it. Most methods take a
 * per-call header map. Some add one separately named header, and the OTP, general-information and
 * guest-cart calls send no caller headers at all.
 */
package com.welriza.hob.signup.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.signup.data.model.request.SignupReq;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;
import com.welriza.hob.signup.data.model.request.newSignUpRequest.NewSignupRequest;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.Response;

public interface SignupRemoteApi {

    /**
     * The relative path is resolved against the base URL that the Retrofit instance was built
     * with.
     */
    @POST("api/ns/customer/v1/verification")
    Single<Response<JsonObject>> verifyCustomer(@HeaderMap Map<String, String> headers, @Body JsonObject requestBody);

    @POST("api/ns/customer/otp/v1/verify")
    Single<Response<JsonObject>> verifyOtp(@HeaderMap Map<String, String> headers, @Body JsonObject requestBody);

    @POST("api/ns/customer/v1/signin")
    Single<Response<JsonObject>> signIn(@HeaderMap Map<String, String> headers, @Body JsonObject requestBody);

    /**
     * The named header is sent in addition to the map, and Retrofit omits it when the argument is
     * null.
     */
    @POST("api/ns/customer/pin/v1/reset")
    Single<Response<JsonObject>> resetPin(@HeaderMap Map<String, String> headers, @Header("CLEVER_TAP_ID") String CLEVER_TAP_ID, @Body JsonObject requestBody);

    @POST("api/ns/customer/otp/v1/resend")
    Single<Response<JsonObject>> resendOtp(@HeaderMap Map<String, String> headers, @Body JsonObject requestBody);

    /**
     * The SignupReq body is serialized by whichever converter the Retrofit instance was configured
     * with.
     */
    @POST("api/ns/customer/v1/setpin")
    Single<Response<JsonObject>> setPin(@HeaderMap Map<String, String> headers, @Header("CLEVER_TAP_ID") String CLEVER_TAP_ID, @Body SignupReq requestBody);

    @POST("api/ns/customer/v1/socialMediaLogin")
    Single<Response<JsonObject>> socialLogin(@HeaderMap Map<String, String> headers, @Body SocialLoginRequest requestBody);

    @POST("api/ns/customer/v1/forgot/password")
    Single<Response<JsonObject>> forgotPassword(@HeaderMap Map<String, String> headers, @Body JsonObject requestBody);

    @POST("api/ns/customer/fgp/otp/v1/verify")
    Single<Response<JsonObject>> verifyForgotPasswordOtp(@HeaderMap Map<String, String> headers, @Body JsonObject requestBody);

    @POST("api/ns/customer/fgp/otp/v1/resend")
    Single<Response<JsonObject>> resendForgotPasswordOtp(@HeaderMap Map<String, String> headers, @Body JsonObject requestBody);

    /**
     * The absolute URL replaces the base URL for this call only.
     */
    @POST("https://store.example/rest/V1/customers")
    Single<Response<JsonObject>> createCustomer(@HeaderMap Map<String, String> headers, @Header("CLEVER_TAP_ID") String CLEVER_TAP_ID, @Body NewSignupRequest requestBody);

    /**
     * With no header parameters, only headers added by the client itself are sent.
     */
    @GET("https://store.example/rest/V1/generalinformation")
    Single<Response<JsonArray>> getGeneralInformation();

    /**
     * The body is read as a String, so the Retrofit instance needs a converter able to produce
     * one.
     */
    @POST("https://store.example/rest/V1/guest-carts")
    Single<Response<String>> createGuestCart();

    /**
     * Like the other login and register OTP calls below, this takes only a JSON body and no header
     * map.
     */
    @POST("https://store.example/rest/V1/register/magento/send-otp")
    Single<Response<JsonObject>> sendRegisterOtp(@Body JsonObject body);

    @POST("https://store.example/rest/V1/register/magento/resend-otp")
    Single<Response<JsonObject>> resendRegisterOtp(@Body JsonObject body);

    @POST("https://store.example/rest/V1/register/magento/verify-otp")
    Single<Response<JsonObject>> verifyRegisterOtp(@Body JsonObject body);


    @POST("https://store.example/rest/V1/login/send-otp")
    Single<Response<JsonObject>> sendLoginOtp(@Body JsonObject body);

    @POST("https://store.example/rest/V1/login/verify-otp")
    Single<Response<JsonObject>> verifyLoginOtp(@Body JsonObject body);

    @POST("https://store.example/rest/V1/partner-signin/customer/token")
    Single<Response<JsonObject>> getSigninToken(@Body JsonObject body);

    @POST("https://store.example/rest/V1/login/resend-otp")
    Single<Response<JsonObject>> resendLoginOtp(@Body JsonObject body);

    /**
     * A GET with caller headers and no body.
     */
    @GET("api/ns/customer/v1/view")
    Single<Response<JsonObject>> getCustomerProfile(@HeaderMap Map<String, String> headers);

    /**
     * The {guest-card-id} placeholder is filled from guestCardId, which Retrofit URL-encodes by
     * default.
     */
    @PUT("https://store.example/rest/V1/guest-carts/{guest-card-id}")
    Single<Response<Boolean>> updateGuestCart(@HeaderMap Map<String, String> headers, @Path("guest-card-id") String guestCardId, @Body JsonObject body);

}
