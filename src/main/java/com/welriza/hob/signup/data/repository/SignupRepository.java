/*
 * Implements SignupDataSource by forwarding each call to the matching SignupRemoteApi endpoint and
 * returning its Single unchanged. The work done here is assembling headers: several calls pass the
 * map from AppPreferences2.getDeviceParams, some add the CleverTap id from HobApp, and a few build
 * a header map inline from stored preferences. It holds no state besides the API, so every header
 * value is read from preferences when the method is called, not when the returned Single is
 * subscribed.
 */
package com.welriza.hob.signup.data.repository;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.signup.data.datasource.remote.SignupRemoteApi;
import com.welriza.hob.signup.data.model.request.SignupReq;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;
import com.welriza.hob.signup.data.model.request.newSignUpRequest.NewSignupRequest;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class SignupRepository implements SignupDataSource {

    private final SignupRemoteApi remoteApi;

    public SignupRepository(SignupRemoteApi loginApi) {
        this.remoteApi = loginApi;
    }

    @Override
    public Single<Response<JsonObject>> signIn(JsonObject jsonObject) {
        return remoteApi.signIn(AppPreferences2.getInstance().getDeviceParams(), jsonObject);
    }

    @Override
    public Single<Response<String>> createGuestCart() {
        // createGuestCart, getSigninToken and getGeneralInformation send no added headers at all.
        return remoteApi.createGuestCart();
    }


    @Override
    public Single<Response<JsonObject>> signUp(SignupReq model) {
        // Sign-up is posted to the API's setPin endpoint with the device params and the CleverTap
        // id as separate arguments.
        return remoteApi.setPin(AppPreferences2.getInstance().getDeviceParams(), HobApp.cleverTapInstance.getCleverTapID(), model);
    }

    @Override
    public Single<Response<JsonObject>> getSigninToken(JsonObject jsonObject) {
        // The body goes out as given; SignupUseCase.loginWithMagento has already encrypted the
        // username in it.
        return remoteApi.getSigninToken(jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> createCustomer(NewSignupRequest model) {
        // createCustomer takes the same two header sources as signUp; the body is the
        // NewSignupRequest that SignupUseCase.signUp builds for the signUpAtMagento path.
        return remoteApi.createCustomer(AppPreferences2.getInstance().getDeviceParams(), HobApp.cleverTapInstance.getCleverTapID(), model);
    }

    @Override
    public Single<Response<JsonObject>> resetPin(JsonObject jsonObject) {
        return remoteApi.resetPin(AppPreferences2.getInstance().getDeviceParams(), HobApp.getCleverTapInstance().getCleverTapID(), jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> verifyCustomer(JsonObject jsonObject) {
        return remoteApi.verifyCustomer(AppPreferences2.getInstance().getDeviceParams(), jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> verifyForgotPasswordOtp(JsonObject jsonObject) {
        return remoteApi.verifyForgotPasswordOtp(AppPreferences2.getInstance().getDeviceParams(), jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> resendOtp(JsonObject jsonObject) {
        return remoteApi.resendOtp(AppPreferences2.getInstance().getDeviceParams(), jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> resendForgotPasswordOtp(JsonObject jsonObject) {
        return remoteApi.resendForgotPasswordOtp(AppPreferences2.getInstance().getDeviceParams(), jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> verifyOtp(JsonObject jsonObject) {
        return remoteApi.verifyOtp(AppPreferences2.getInstance().getDeviceParams(), jsonObject);
    }

    @Override
    public Single<Response<Boolean>> mergeCart(JsonObject request, String customerToken) {
        // Authorization is "Bearer " plus the customer token, e.g. token t1 gives "Bearer t1"; a
        // null token is concatenated as the text "null".
        Map<String, String> params = new HashMap<>();
        params.put("Authorization", "Bearer " +customerToken);
        // The guest quote id comes from preferences, so the guest cart to merge must already be
        // stored there; this call carries no device headers.
        String quoteId = AppPreferences2.getInstance().getQuoteIdGuest();

        return remoteApi.updateGuestCart(params,quoteId,request);
    }

    @Override
    public Single<Response<JsonArray>> getGeneralInformation() {
        return remoteApi.getGeneralInformation();
    }

    @Override
    public Single<Response<JsonObject>> getCustomerProfile(String modifiedTime) {
        // Profile headers: device id, the fixed type ANDROID, city, country code and an
        // Authorization header.
        Map<String, String> params = new HashMap<>();
        params.put("DEVICE_ID", AppPreferences2.getInstance().getDeviceId());
        params.put("DEVICE_TYPE", "ANDROID");
        params.put("CITY_NAME", AppPreferences2.getInstance().getCityName());
        // Built from the stored token type, a space and the stored access token, e.g. type Bearer
        // with token t1 gives "Bearer t1".
        params.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " + AppPreferences2.getInstance().getAccessToken());
        params.put("COUNTRY_CODE", AppPreferences2.getInstance().getCountryNameCode());
        return remoteApi.getCustomerProfile(params);
    }

    @Override
    public Single<Response<JsonObject>> forgotPassword(JsonObject jsonObject) {
        // Same device headers as the profile call plus device token and CleverTap id, but no
        // Authorization; the body is the emailId/mobileNumber object from SignupUseCase.
        Map<String, String> params = new HashMap<>();
        params.put("DEVICE_ID", AppPreferences2.getInstance().getDeviceId());
        params.put("DEVICE_TYPE", "ANDROID");
        params.put("CITY_NAME", AppPreferences2.getInstance().getCityName());
        params.put("DEVICE_TOKEN", AppPreferences2.getInstance().getDeviceToken());
        params.put("CLEVER_TAP_ID", HobApp.getCleverTapInstance().getCleverTapID());
        params.put("COUNTRY_CODE",AppPreferences2.getInstance().getCountryNameCode());
        params.put("Except", "");

        return remoteApi.forgotPassword(params, jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> sendLoginOtp(JsonObject jsonObject) {
        // The login and register OTP calls send only the body, with no device headers, unlike
        // verifyOtp and resendOtp above.
        return remoteApi.sendLoginOtp(jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> verifyLoginOtp(JsonObject jsonObject) {
        return remoteApi.verifyLoginOtp(jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> resendLoginOtp(JsonObject jsonObject) {
        return remoteApi.resendLoginOtp(jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> sendRegisterOtp(JsonObject jsonObject) {
        return remoteApi.sendRegisterOtp(jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> verifyRegisterOtp(JsonObject jsonObject) {
        return remoteApi.verifyRegisterOtp(jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> resendRegisterOtp(JsonObject jsonObject) {
        return remoteApi.resendRegisterOtp(jsonObject);
    }

    @Override
    public Single<Response<JsonObject>> socialLogin(SocialLoginRequest socialLoginRequest) {
        // Builds the same header set as forgotPassword apart from its Except entry, then posts the
        // social login request.
        Map<String, String> params = new HashMap<>();
        params.put("DEVICE_ID", AppPreferences2.getInstance().getDeviceId());
        params.put("DEVICE_TYPE", "ANDROID");
        params.put("CITY_NAME", AppPreferences2.getInstance().getCityName());
        params.put("DEVICE_TOKEN", AppPreferences2.getInstance().getDeviceToken());
        params.put("CLEVER_TAP_ID", HobApp.getCleverTapInstance().getCleverTapID());
        params.put("COUNTRY_CODE",AppPreferences2.getInstance().getCountryNameCode());
        return remoteApi.socialLogin(params, socialLoginRequest);
    }
}
