/*
 * Holds the results of a login or signup flow (customer response, OTP response, token response and
 * user name) in one shared instance, then turns them into stored session values, analytics events
 * and the move to the dashboard. Callers fill it through the chaining setters, call
 * saveSessionTokens to write tokens and the login flag into AppPreferences2, and finish with
 * completeBodyTypeSignup or navigateToDashboard. Both finishing methods read the customer id from
 * whichever response is present, send the profile to several analytics clients, and then start
 * DashboardActivity from the stored context. The guest methods only send one analytics event each
 * and touch no stored response.
 */
package com.welriza.hob.signup.fetchproflie;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserProfile;
import com.welriza.hob.cart.confirmation.data.model.loggin.UserSessionEvent;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.dashboard.presentation.view.activity.DashboardActivity;
import com.welriza.hob.signup.data.model.response.SignupApiResponse;
import com.welriza.hob.signup.data.model.response.AuthResponseDetail;
import com.welriza.hob.signup.data.model.response.MagentoLoginResponse;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.signup.presentation.view.BodyTypeActivity;
import com.welriza.hob.util.AnalyticsEvents;
import com.welriza.hob.util.facebook_events.FacebookEvents;
import com.welriza.hob.util.firebase.AnalyticsLogger;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The stored context is used both to start activities and as a BodyTypeActivity, so the instance
 * must be created with that activity when the finishing methods will be called.
 */
public class SignupProfileManager implements Serializable {

    /**
     * Shared instance handed out by getInstance; it is replaced only when a caller asks for a new
     * object.
     */
    private static SignupProfileManager instance = null;
    private final Context context;
    private final com.google.gson.Gson gson;
    /**
     * Preferred source of customer id, customer token and admin token; when null, the OTP
     * response's detail is used instead.
     */
    private MagentoLoginResponse magentoLoginResponse;
    private SignupApiResponse loginOtpResponse;
    /**
     * Preferred source of token type, refresh token and access token; when null, the OTP
     * response's detail is used instead.
     */
    private SignupResponse signupResponse;
    /**
     * userName is sent as the login email and also decides between the MOBILE and emailId signup
     * labels; name starts as "" so no Name extra is added by default.
     */
    private String userName, name = "";
    private Boolean isCheckOut = false;
    private UserSessionEvent loginEvent;

    public SignupProfileManager(Context context) {
        this.context = context;
        gson = new com.google.gson.Gson();
    }

    /**
     * Passing true builds and stores a fresh instance under the class lock; passing false returns
     * whatever instance is stored, which is null if none was ever created, so the first call in a
     * flow must pass true.
     */
    public static SignupProfileManager getInstance(boolean isCreateNewObject, Context context) {

        synchronized (SignupProfileManager.class) {
            if (isCreateNewObject) {
                instance = new SignupProfileManager(context);
            }
        }
        return instance;
    }

    /**
     * Builds a manual-login event from userName plus the login status, customer id and mobile
     * already held in AppPreferences2; the source page is this class's simple name,
     * "SignupProfileManager".
     */
    public void trackLoginEvent() {
        loginEvent = new UserSessionEvent();
        loginEvent.setEmail(this.userName).setPlatform("ANDROID")
                .setSourcePage(this.getClass().getSimpleName())
                .setStatus(AppPreferences2.getInstance().isLogin())
                .setIdentity(AppPreferences2.getInstance().getCustomerId())
                .setPhoneNo(AppPreferences2.getInstance().getMobile()).setMethod("manual");
        AnalyticsLogger.INSTANCE.logLogin(new com.google.gson.Gson().toJson(loginEvent));
    }

    /**
     * Uses the fields name and isCheckOut, which start as "" and false, for the dashboard extras;
     * navigateToDashboard does the same work with caller-supplied values.
     */
    public void completeBodyTypeSignup() {
        try {
            // If magentoLoginResponse is null, loginOtpResponse and its detail must be set;
            // otherwise the exception ends the analytics block and control jumps to the navigation
            // below.
            String sId = (this.magentoLoginResponse != null) ? this.magentoLoginResponse.getCustomerId() : this.loginOtpResponse.getDetail().getCustomerId();
            UserProfile userProfile = UserProfile.getInstance(false);
            userProfile.setUserId(sId).setIdentity(sId).setStatus(true).setSourceScreenName("BODY_TYPE_SCREEN");
            // The profile is logged here before the opt-in flags are set on the next line, while
            // the later login and signup payloads are serialized after them.
            AnalyticsLogger.INSTANCE.logSignupSuccess(gson.toJson(userProfile));
            userProfile.setMsgEmail(true).setMsgPush(true).setMsgSms(true).setMsgWhatsApp(true).setMsgWebPush(true);
            // A location is sent only when both coordinates are stored and both pass their
            // validity checks, since Double.parseDouble would throw on a value that is not a
            // number.
            if (AppPreferences2.getInstance().getCurrentLatitude() != null && AppPreferences2.getInstance().isLatitudeValid()
                    && AppPreferences2.getInstance().getCurrentLongitude() != null && AppPreferences2.getInstance().isLongitudeValid()) {
                Location location = new Location("gps");
                location.setLatitude(Double.parseDouble(AppPreferences2.getInstance().getCurrentLatitude()));
                location.setLongitude(Double.parseDouble(AppPreferences2.getInstance().getCurrentLongitude()));
                HobApp.getCleverTapInstance().setLocation(location);
            }
            // Serializing and reading back as HashMap<String, Object> turns the profile into a map
            // of its JSON fields; Gson reads any number in it back as a Double.
            HobApp.getCleverTapInstance().onUserLogin(gson.fromJson(gson.toJson(userProfile), new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {
            }.getType()));
            // False only when both coordinates are null; for example latitude "12.9" with
            // longitude null still gives true.
            boolean isLocationShare = AppPreferences2.getInstance().getCurrentLatitude() == null && AppPreferences2.getInstance().getCurrentLongitude() == null ? false : true;
            AnalyticsEvents.trackSignUp(gson.fromJson(gson.toJson(userProfile), new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {
            }.getType()));
            if (!this.userName.equals(null) && TextUtils.isDigitsOnly(this.userName.trim())) {
                FacebookEvents.logCompleteRegistration(context, "MOBILE");
                AnalyticsLogger.INSTANCE.logSignUp("MOBILE");
                AnalyticsEvents.trackSignUpSuccess("MOBILE", "BODY_TYPE_SCREEN");
            } else {
                FacebookEvents.logCompleteRegistration(context, "emailId");
                AnalyticsLogger.INSTANCE.logSignUp("emailId");
                AnalyticsEvents.trackSignUpSuccess("emailId", "BODY_TYPE_SCREEN");
            }
            AnalyticsLogger.INSTANCE.logLocationShare(isLocationShare);
            AnalyticsEvents.trackLocationShare(isLocationShare);
        } catch (Exception e) {
        }
        // Reached even when the analytics block above threw, because its catch ignores the
        // exception, so the dashboard still opens.
        Intent intent = new Intent(context, DashboardActivity.class);
        // The Name extra is added only for a non-null, non-empty name.
        if (this.name != null && !this.name.equals("")) {
            intent.putExtra("Name", this.name);
        }
        intent.putExtra("isCheckOut", isCheckOut);
        intent.putExtra("FROM", this.getClass().getSimpleName());
        // The context is cast to BodyTypeActivity after the dashboard starts, so any other context
        // type throws here; finishAffinity closes this task's activities and the transition sets
        // the slide animation.
        context.startActivity(intent);
        ((BodyTypeActivity) context).finishAffinity();
        ((BodyTypeActivity) context).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Same analytics and navigation as completeBodyTypeSignup, but the Name extra and isCheckOut
     * come from the arguments instead of the fields.
     */
    public void navigateToDashboard(String name, Boolean isCheckOut) {
        try {
            // Needs magentoLoginResponse, or else loginOtpResponse with a detail, or the analytics
            // block stops here and only the navigation runs.
            String sId = (this.magentoLoginResponse != null) ? this.magentoLoginResponse.getCustomerId() : this.loginOtpResponse.getDetail().getCustomerId();
            UserProfile userProfile = UserProfile.getInstance(false);
            userProfile.setUserId(sId).setIdentity(sId).setStatus(true).setSourceScreenName("BODY_TYPE_SCREEN");
            AnalyticsLogger.INSTANCE.logSignupSuccess(gson.toJson(userProfile));
            userProfile.setMsgEmail(true).setMsgPush(true).setMsgSms(true).setMsgWhatsApp(true).setMsgWebPush(true);
            if (AppPreferences2.getInstance().getCurrentLatitude() != null && AppPreferences2.getInstance().isLatitudeValid()
                    && AppPreferences2.getInstance().getCurrentLongitude() != null && AppPreferences2.getInstance().isLongitudeValid()) {
                Location location = new Location("gps");
                location.setLatitude(Double.parseDouble(AppPreferences2.getInstance().getCurrentLatitude()));
                location.setLongitude(Double.parseDouble(AppPreferences2.getInstance().getCurrentLongitude()));
                HobApp.getCleverTapInstance().setLocation(location);
            }
            HobApp.getCleverTapInstance().onUserLogin(gson.fromJson(gson.toJson(userProfile), new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {
            }.getType()));
            boolean isLocationShare = AppPreferences2.getInstance().getCurrentLatitude() == null && AppPreferences2.getInstance().getCurrentLongitude() == null ? false : true;
            AnalyticsEvents.trackSignUp(gson.fromJson(gson.toJson(userProfile), new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {
            }.getType()));
            if (!this.userName.equals(null) && TextUtils.isDigitsOnly(this.userName.trim())) {
                FacebookEvents.logCompleteRegistration(context, "MOBILE");
                AnalyticsLogger.INSTANCE.logSignUp("MOBILE");
                AnalyticsEvents.trackSignUpSuccess("MOBILE", "BODY_TYPE_SCREEN");
            } else {
                FacebookEvents.logCompleteRegistration(context, "emailId");
                AnalyticsLogger.INSTANCE.logSignUp("emailId");
                AnalyticsEvents.trackSignUpSuccess("emailId", "BODY_TYPE_SCREEN");
            }
            AnalyticsLogger.INSTANCE.logLocationShare(isLocationShare);
            AnalyticsEvents.trackLocationShare(isLocationShare);
        } catch (Exception e) {
        }
        Intent intent = new Intent(context, DashboardActivity.class);
        // A null or empty name leaves the Name extra out, and the dashboard reads no name.
        if (name != null && !name.equals("")) {
            intent.putExtra("Name", name);
        }
        intent.putExtra("isCheckOut", isCheckOut);
        intent.putExtra("FROM", this.getClass().getSimpleName());
        // The context must be a BodyTypeActivity for the two casts that follow.
        context.startActivity(intent);
        ((BodyTypeActivity) context).finishAffinity();
        ((BodyTypeActivity) context).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Replaces loginEvent with a guest event carrying only the method, sent as a login attempt.
     */
    public void logGuestLogin(String method) {
        loginEvent = new UserSessionEvent();
        loginEvent.setMethod(method).setUserType("guest");
        AnalyticsLogger.INSTANCE.logLoginAttempt(gson.toJson(loginEvent));
    }

    /**
     * Same guest event as logGuestLogin, but sent as a login failure.
     */
    public void logGuestLoginJson(String method) {
        loginEvent = new UserSessionEvent();
        loginEvent.setMethod(method).setUserType("guest");
        AnalyticsLogger.INSTANCE.logLoginFailure(new com.google.gson.Gson().toJson(loginEvent));
    }

    /**
     * Same guest event, sent as a signup attempt.
     */
    public void logGuestSignUp(String method) {
        loginEvent = new UserSessionEvent();
        loginEvent.setMethod(method).setUserType("guest");
        AnalyticsLogger.INSTANCE.logSignupAttempt(new com.google.gson.Gson().toJson(loginEvent));
    }

    /**
     * Same guest event, sent as a signup failure.
     */
    public void logGuestSignUpEvent(String method) {
        loginEvent = new UserSessionEvent();
        loginEvent.setMethod(method).setUserType("guest");
        AnalyticsLogger.INSTANCE.logSignupFailure(gson.toJson(loginEvent));
    }

    /**
     * Writes the session into AppPreferences2, taking each value from magentoLoginResponse or
     * signupResponse when set and from the OTP response's detail otherwise, and marks the user
     * logged in last.
     */
    public void saveSessionTokens() {
        AuthResponseDetail authResponseDetail = null;
        // The detail stays null when there is no OTP response, so the fallbacks below need the
        // other response objects to be set.
        if (this.loginOtpResponse != null) {
            authResponseDetail = this.loginOtpResponse.getDetail();
        }
        // The stored token gets a "Bearer " prefix, so a customer token "abc" is saved as "Bearer
        // abc".
        AppPreferences2.getInstance().setMagentoToken("Bearer " + (this.magentoLoginResponse != null ? this.magentoLoginResponse.getCustomerToken() : authResponseDetail.getCustomerToken()));
        AppPreferences2.getInstance().setCustomerId(this.magentoLoginResponse != null ? this.magentoLoginResponse.getCustomerId() : authResponseDetail.getCustomerId());
        AppPreferences2.getInstance().setMagentoAdminToken(this.magentoLoginResponse != null ? this.magentoLoginResponse.getAdminToken() : authResponseDetail.getAdminToken());
        // The user name is stored as the email id even when it holds a mobile number.
        AppPreferences2.getInstance().setEmailId(userName);
        AppPreferences2.getInstance().setTokenType(this.signupResponse != null ? this.signupResponse.getTokenType() : authResponseDetail.getTokenType());
        AppPreferences2.getInstance().setRefreshToken(this.signupResponse != null ? this.signupResponse.getRefreshToken() : authResponseDetail.getRefreshToken());
        // The access token comes from signupResponse when present, otherwise from the OTP detail.
        AppPreferences2.getInstance().setAccessToken(this.signupResponse != null ? this.signupResponse.getAccessToken() : authResponseDetail.getAccessToken());
        AppPreferences2.getInstance().setTokenType(this.signupResponse != null ? this.signupResponse.getTokenType() : authResponseDetail.getTokenType());
        AppPreferences2.getInstance().setRefreshToken(this.signupResponse != null ? this.signupResponse.getRefreshToken() : authResponseDetail.getRefreshToken());
        // The login flag is set only after every token line above has run without throwing.
        AppPreferences2.getInstance().setLogin(true);
    }

    public SignupApiResponse getLoginOtpResponse() {
        return loginOtpResponse;
    }

    /**
     * Each setter returns this, so the responses and user name can be set in one chained call
     * before saveSessionTokens.
     */
    public SignupProfileManager setLoginOtpResponse(SignupApiResponse loginOtpResponse) {
        this.loginOtpResponse = loginOtpResponse;
        return this;
    }

    public MagentoLoginResponse getMagentoLoginResponse() {
        return magentoLoginResponse;
    }

    public SignupProfileManager setMagentoLoginResponse(MagentoLoginResponse magentoLoginResponse) {
        this.magentoLoginResponse = magentoLoginResponse;
        return this;
    }

    public SignupResponse getSignupResponse() {
        return signupResponse;
    }

    public SignupProfileManager setSignupResponse(SignupResponse signupResponse) {
        this.signupResponse = signupResponse;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public SignupProfileManager setUserName(String userName) {
        this.userName = userName;
        return this;
    }
}
