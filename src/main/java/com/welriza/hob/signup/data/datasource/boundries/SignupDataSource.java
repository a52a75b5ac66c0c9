/*
 * Declares the account operations as Rx Singles wrapping Retrofit Response objects. These cover
 * sign-up, sign-in, profile, PIN, password recovery, the OTP flows and cart setup. Because the
 * full Response is returned, an HTTP error status arrives as a normal emission and the caller must
 * check it. Network or conversion failures arrive through onError. No signature carries headers,
 * so supplying them is left to the implementation.
 */
package com.welriza.hob.signup.data.datasource.boundries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.signup.data.model.request.SignupReq;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;
import com.welriza.hob.signup.data.model.request.newSignUpRequest.NewSignupRequest;

import io.reactivex.Single;

import retrofit2.Response;

public interface SignupDataSource {

    Single<Response<JsonObject>> signUp(SignupReq signupRequest);

    Single<Response<JsonObject>> getCustomerProfile(String modifiedTime);

    Single<Response<JsonObject>> verifyCustomer(JsonObject requestBody);

    Single<Response<JsonObject>> verifyOtp(JsonObject requestBody);

    Single<Response<JsonObject>> signIn(JsonObject requestBody);

    Single<Response<JsonObject>> resendOtp(JsonObject requestBody);

    /**
     * Unlike the other methods this takes a customer token next to the body, and its response body
     * is a Boolean.
     */
    Single<Response<Boolean>> mergeCart(JsonObject requestBody, String customerToken);

    Single<Response<JsonObject>> resetPin(JsonObject requestBody);

    Single<Response<JsonObject>> socialLogin(SocialLoginRequest requestBody);

    Single<Response<JsonObject>> forgotPassword(JsonObject requestBody);

    Single<Response<JsonObject>> verifyForgotPasswordOtp(JsonObject requestBody);

    Single<Response<JsonObject>> resendForgotPasswordOtp(JsonObject requestBody);

    Single<Response<JsonObject>> createCustomer(NewSignupRequest requestBody);

    /**
     * The response body is a JSON array rather than an object.
     */
    Single<Response<JsonArray>> getGeneralInformation();

    /**
     * Takes no input, and the response body is a plain String.
     */
    Single<Response<String>> createGuestCart();

    Single<Response<JsonObject>> sendLoginOtp(JsonObject requestBody);

    Single<Response<JsonObject>> verifyLoginOtp(JsonObject requestBody);

    Single<Response<JsonObject>> getSigninToken(JsonObject requestBody);

    Single<Response<JsonObject>> resendLoginOtp(JsonObject requestBody);

    Single<Response<JsonObject>> sendRegisterOtp(JsonObject requestBody);

    Single<Response<JsonObject>> resendRegisterOtp(JsonObject requestBody);

    Single<Response<JsonObject>> verifyRegisterOtp(JsonObject requestBody);
}
