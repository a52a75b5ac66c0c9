package com.welriza.hob.signup.data.datasource.boundries;

import com.google.gson.h;
import com.google.gson.m;
import com.welriza.hob.signup.data.model.request.SignupReq;
import com.welriza.hob.signup.data.model.request.SocialLoginRequest;
import com.welriza.hob.signup.data.model.request.newSignUpRequest.NewSignupRequest;

import io.reactivex.s;

import retrofit2.t;

/**
 * Contract for the sign-up, sign-in, OTP, PIN and guest-cart calls.
 */
public interface SignupDataSource {

    s<t<m>> signUp(SignupReq signupRequest);

    s<t<m>> checkCustomerExists(String phoneNumber);

    s<t<m>> verifyCustomer(m requestBody);

    s<t<m>> verifyOtp(m requestBody);

    s<t<m>> signIn(m requestBody);

    s<t<m>> resendOtp(m requestBody);

    /**
     * This is the only call that takes an extra id, and the only one here with a Boolean body
     * type.
     */
    s<t<Boolean>> resetPin(m requestBody, String cleverTapId);

    s<t<m>> setPin(m requestBody);

    s<t<m>> socialLogin(SocialLoginRequest requestBody);

    s<t<m>> forgotPassword(m requestBody);

    s<t<m>> verifyForgotPasswordOtp(m requestBody);

    s<t<m>> resendForgotPasswordOtp(m requestBody);

    s<t<m>> createCustomer(NewSignupRequest requestBody);

    /**
     * getGeneralInformation and createGuestCart take no input at all.
     */
    s<t<h>> getGeneralInformation();

    /**
     * The guest cart response body is a plain String, not a JSON object.
     */
    s<t<String>> createGuestCart();

    s<t<m>> sendLoginOtp(m requestBody);

    s<t<m>> verifyLoginOtp(m requestBody);

    s<t<m>> getSigninToken(m requestBody);

    s<t<m>> resendLoginOtp(m requestBody);

    s<t<m>> sendRegisterOtp(m requestBody);

    s<t<m>> resendRegisterOtp(m requestBody);

    s<t<m>> verifyRegisterOtp(m requestBody);
}
