package com.welriza.hob.signup.data.datasource.remote;

import com.google.gson.h;
import com.google.gson.m;
import com.welriza.hob.signup.data.model.request.SignupReq;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;
import com.welriza.hob.signup.data.model.request.newSignUpRequest.NewSignupRequest;

import io.reactivex.s;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.t;

/**
 * Retrofit definitions for the sign-up flows. Relative paths resolve against the Retrofit base
 * URL. Absolute URLs replace that base URL for their call only.
 */
public interface SignupRemoteApi {

    @POST("api/ns/customer/v1/verification")
    s<t<m>> verifyCustomer(@HeaderMap Map<String, String> headers, @Body m requestBody);

    @POST("api/ns/customer/otp/v1/verify")
    s<t<m>> verifyOtp(@HeaderMap Map<String, String> headers, @Body m requestBody);

    @POST("api/ns/customer/v1/signin")
    s<t<m>> signIn(@HeaderMap Map<String, String> headers, @Body m requestBody);

    /**
     * Retrofit omits the CLEVER_TAP_ID header when its value is null.
     */
    @POST("api/ns/customer/pin/v1/reset")
    s<t<m>> resetPin(@HeaderMap Map<String, String> headers, @Header("CLEVER_TAP_ID") String CLEVER_TAP_ID, @Body m requestBody);

    @POST("api/ns/customer/otp/v1/resend")
    s<t<m>> resendOtp(@HeaderMap Map<String, String> headers, @Body m requestBody);

    /**
     * The request body is SignupReq, not the generic body the data source interface accepts for
     * setPin.
     */
    @POST("api/ns/customer/v1/setpin")
    s<t<m>> setPin(@HeaderMap Map<String, String> headers, @Header("CLEVER_TAP_ID") String CLEVER_TAP_ID, @Body SignupReq requestBody);

    @POST("api/ns/customer/v1/socialMediaLogin")
    s<t<m>> socialLogin(@HeaderMap Map<String, String> headers, @Body SocialLoginRequest requestBody);

    @POST("api/ns/customer/v1/forgot/password")
    s<t<m>> forgotPassword(@HeaderMap Map<String, String> headers, @Body m requestBody);

    @POST("api/ns/customer/fgp/otp/v1/verify")
    s<t<m>> verifyForgotPasswordOtp(@HeaderMap Map<String, String> headers, @Body m requestBody);

    @POST("api/ns/customer/fgp/otp/v1/resend")
    s<t<m>> resendForgotPasswordOtp(@HeaderMap Map<String, String> headers, @Body m requestBody);

    /**
     * From here on, calls go to the absolute host rather than the base URL.
     */
    @POST("https://store.example/rest/V1/customers")
    s<t<m>> createCustomer(@HeaderMap Map<String, String> headers, @Header("CLEVER_TAP_ID") String CLEVER_TAP_ID, @Body NewSignupRequest requestBody);

    @GET("https://store.example/rest/V1/generalinformation")
    s<t<h>> getGeneralInformation();

    @POST("https://store.example/rest/V1/guest-carts")
    s<t<String>> createGuestCart();

    /**
     * The register and login OTP calls send only a body. No caller header map is attached.
     */
    @POST("https://store.example/rest/V1/register/magento/send-otp")
    s<t<m>> sendRegisterOtp(@Body m body);

    @POST("https://store.example/rest/V1/register/magento/resend-otp")
    s<t<m>> resendRegisterOtp(@Body m body);

    @POST("https://store.example/rest/V1/register/magento/verify-otp")
    s<t<m>> verifyRegisterOtp(@Body m body);


    @POST("https://store.example/rest/V1/login/send-otp")
    s<t<m>> sendLoginOtp(@Body m body);

    @POST("https://store.example/rest/V1/login/verify-otp")
    s<t<m>> verifyLoginOtp(@Body m body);

    @POST("https://store.example/rest/V1/partner-signin/customer/token")
    s<t<m>> getSigninToken(@Body m body);

    @POST("https://store.example/rest/V1/login/resend-otp")
    s<t<m>> resendLoginOtp(@Body m body);

    @GET("api/ns/customer/v1/view")
    s<t<m>> getCustomerProfile(@HeaderMap Map<String, String> headers);

    /**
     * Retrofit URL-encodes the guest cart id before placing it in the path.
     */
    @PUT("https://store.example/rest/V1/guest-carts/{guest-card-id}")
    s<t<Boolean>> updateGuestCart(@HeaderMap Map<String, String> headers, @Path("guest-card-id") String guestCardId, @Body m body);

}
