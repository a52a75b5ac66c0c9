/*
 * Keeps app-wide settings, session tokens, user details, location and cart snapshots in one
 * private SharedPreferences file, with one key per value. getInstance opens the file once and
 * keeps the preferences and one shared editor in static fields. Every setter writes through that
 * editor and applies, and every getter reads straight from the preferences, with a default for
 * absent keys. The two cart snapshots are stored as Gson JSON text. getInstance must run before
 * any other member, including the static free-sample accessors, because prefs and editor stay null
 * until then.
 */
package com.welriza.hob.core.database;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.welriza.hob.cart.basket.data.model.CartAmounts;
import com.welriza.hob.cart.basket.data.model.ismember.TotalMrpResponse;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.util.LocationUtils;

import java.util.HashMap;
import java.util.Map;

public class AppPreferences2 {

    private static String preferenceName = "boddess_preference";
    /**
     * Created eagerly at class load but holds no state of its own; all data lives in the static
     * prefs and editor, so every caller shares the same store.
     */
    private static AppPreferences2 instance = new AppPreferences2();

    /**
     * Set only by getInstance; the editor below is also replaced by setCustomBasket and
     * setTotalMrp, and every write in the class goes through it.
     */
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    /**
     * Keys kept in fields are used by both the setter and the getter of the same value, so
     * changing one string moves both sides together.
     */
    private final String quoteIdGuestKey = "QUOTE_ID_GUEST";
    private final String itemIdKey = "ITEM_ID";
    private final String mergeKey = "ISMERGE";
    private final String couponValueKey = "coupon_value";
    private final String imageUrlKey = "image_url";
    private final String videoUrlKey = "video_url";


    private AppPreferences2() {
    }

    /**
     * Static, so it can be called without the instance, but editor is still null until getInstance
     * has run once.
     */
    public static void setFreeSampleSku(String freeSample) {
        editor.putString("FREE_SAMPLE_SKU", freeSample);
        editor.apply();
    }

    public static void setFreeSample(Boolean freeSample) {
        editor.putBoolean("FREE_SAMPLE", freeSample);
        editor.apply();
    }

    /**
     * The first call opens the file through the application context and creates the editor; later
     * calls return the same instance without touching either.
     */
    public static AppPreferences2 getInstance() {
        if (prefs == null) {
            prefs = HobApp.getInstance().getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
            editor = prefs.edit();
        }
        return instance;
    }

    public void setSourcePage(String sourcePage) {
        editor.putString("SOURCE_PAGE", sourcePage);
        editor.apply();
    }

    public void setTokenType(String tokenType) {
        editor.putString("TOKEN_TYPE", tokenType);
        editor.apply();
    }

    /**
     * The empty default means nothing was stored, and that case maps to null; otherwise Gson
     * rebuilds the object from the JSON saved by setTotalMrp.
     */
    public TotalMrpResponse getTotalMrp() {
        Gson gson = new Gson();
        String json = prefs.getString("PREF_TOTAL_MRP", "");
        if (json.isEmpty()) {
            return null;
        } else {
            return gson.fromJson(json, TotalMrpResponse.class);
        }
    }

    public void setUserCountry(String mUserCountry) {
        editor.putString("USER_COUNTRY", mUserCountry);
        editor.apply();
    }

    public void setAccessToken(String accessToken) {
        editor.putString("ACCESS_TOKEN", accessToken);
        editor.apply();
    }

    public void setAuthToken(String authToken) {
        editor.putString("AUTH_TOKEN", authToken);
        editor.apply();
    }

    /**
     * Takes a new editor before writing and leaves it in the static field, so later setters in the
     * class write through this one. Gson writes a null basket as the text null, which
     * getCustomBasket turns back into null.
     */
    public void setCustomBasket(CartAmounts customBasket) {
        editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(customBasket);
        editor.putString("PREF_CUSTOM_BASKET", json);
        editor.apply();
    }

    public void setCouponValue(String couponValue) {
        editor.putString(couponValueKey, couponValue);
        editor.apply();
    }

    public void setCategoryName(String categoryName) {
        editor.putString("CATEGORY_NAME", categoryName);
        editor.apply();
    }

    public void setCityName(String cityName) {
        editor.putString("CITY_NAME", cityName);
        editor.apply();
    }

    public void setCountryNameCode(String countryNameCode) {
        editor.putString("COUNTRY_NAME_CODE", countryNameCode);
        editor.apply();
    }

    public void setCurrentLatitude(String value) {
        editor.putString("CURRENT_LATITUDE", value);
        editor.apply();
    }

    public void setCurrentLongitude(String value) {
        editor.putString("CURRENT_LONGITUDE", value);
        editor.apply();
    }

    public void setCustomerId(String customerId) {
        editor.putString("CUSTOMER_ID", customerId);
        editor.apply();
    }

    public void setDeviceId(String value) {
        editor.putString("DEVICE_ID", value);
        editor.apply();
    }

    /**
     * Writes empty strings or false instead of removing keys, so getters return these values and
     * not their defaults. For example, getQuoteId then gives an empty string instead of null, and
     * hasQuoteId gives false. Notification status is set to true here, while its getter defaults
     * to false for an absent key. Each step applies on its own. Mobile, email, customer id, device
     * and location values are left unchanged.
     */
    public void resetSession() {
        setLogin(false);
        setSocialLogin(false);
        setEmailLogin(false);
        setNotificationStatus(true);
        setAuthToken("");
        setRefreshToken("");
        setMagentoToken("");
        setMagentoAdminToken("");
        setQuoteId("");
        setFirstName("");
        setLastName("");
        setMerged(false);
        setQuoteIdGuest("");
        setItemId("");
        setCouponValue("");
        setAccessToken("");
        setRefreshToken("");
        setMagentoAdminToken("");
    }

    public void setDeviceToken(String deviceToken) {
        editor.putString("DEVICE_TOKEN", deviceToken);
        editor.apply();
    }

    public void setEmailLogin(boolean emailLogin) {
        editor.putBoolean("EMAIL", emailLogin);
        editor.apply();
    }

    public CartAmounts getCustomBasket() {
        Gson gson = new Gson();
        String json = prefs.getString("PREF_CUSTOM_BASKET", "");
        if (json.isEmpty()) {
            return null;
        } else {
            return gson.fromJson(json, CartAmounts.class);
        }
    }

    public void setEmailId(String emailId) {
        editor.putString("EMAIL_ID", emailId);
        editor.apply();
    }

    public void setFirstName(String firstName) {
        editor.putString("FIRST_NAME", firstName);
        editor.apply();
    }

    public void setHomeResponse(String homeResponse) {
        editor.putString("HOME_RESPONSE", homeResponse);
        editor.apply();
    }

    public void setImageUrl(String imageUrl) {
        editor.putString(imageUrlKey, imageUrl);
        editor.apply();
    }

    public void setMerged(boolean merged) {
        editor.putBoolean(mergeKey, merged);
        editor.apply();
    }

    public void setItemId(String itemId) {
        editor.putString(itemIdKey, itemId);
        editor.apply();
    }

    public void setLastName(String lastName) {
        editor.putString("LAST_NAME", lastName);
        editor.apply();
    }

    public void setLogin(boolean login) {
        editor.putBoolean("LOGIN", login);
        editor.apply();
    }

    public void setMagentoAdminToken(String magentoAdminToken) {
        editor.putString("MAGENTO_ADMIN_TOKEN", magentoAdminToken);
        editor.apply();
    }

    public void setMagentoToken(String magentoToken) {
        editor.putString("MAGENTO_TOKEN", magentoToken);
        editor.apply();
    }

    public void setMobile(String mobile) {
        editor.putString("MOBILE", mobile);
        editor.apply();
    }

    /**
     * Builds a new map on each call from the stored device id, city, device token and country
     * code. Keys that were never set come through as empty strings, and DEVICE_TYPE is always the
     * constant ANDROID.
     */
    public Map<String, String> getDeviceParams() {
        Map<String, String> map = new HashMap<>();
        map.put("DEVICE_ID", getDeviceId());
        map.put("DEVICE_TYPE", "ANDROID");
        map.put("CITY_NAME", getCityName());
        map.put("DEVICE_TOKEN", getDeviceToken());
        map.put("COUNTRY_CODE", getCountryNameCode());
        return map;
    }

    public void setMobileOld(String mobileOld) {
        editor.putString("MOBILE_OLD", mobileOld);
        editor.apply();
    }

    public void setFirstTimeOpen(boolean isFirstTime) {
        editor.putBoolean("FIRST_TIME_OPEN", isFirstTime);
        editor.apply();
    }



    public void setNotificationStatus(Boolean notificationStatus) {
        editor.putBoolean("NOTIFICATION_STATUS", notificationStatus);
        editor.apply();
    }

    public void setQuoteIdGuest(String quoteIdGuest) {
        editor.putString(quoteIdGuestKey, quoteIdGuest);
        editor.apply();
    }

    public void setQuoteId(String quoteId) {
        editor.putString("QUOTE_ID", quoteId);
        editor.apply();
    }

    public void setRefreshToken(String refreshToken) {
        editor.putString("REFRESH_TOKEN", refreshToken);
        editor.apply();
    }

    public void setSkipLogin(boolean skip) {
        editor.putBoolean("SKIP_LOGIN", skip);
        editor.apply();
    }


    /**
     * Same pattern as setCustomBasket: replaces the shared editor, then stores the Gson JSON under
     * the key that getTotalMrp reads.
     */
    public void setTotalMrp(TotalMrpResponse totalMrpResponse) {
        editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(totalMrpResponse);
        editor.putString("PREF_TOTAL_MRP", json);
        editor.apply();
    }

    public void setSignupProfileData(String signupProfileData) {
        editor.putString("SIGNUP_PROFILE_DATA", signupProfileData);
        editor.apply();
    }

    public void setSocialLogin(boolean socialLogin) {
        editor.putBoolean("SOCIAL_LOGIN", socialLogin);
        editor.apply();
    }

    public void saveName(String name) {
        editor.putString("NAME", name);
        editor.apply();
    }

    public void setExpiresIn(String expiresIn) {
        editor.putString("EXPIRES_IN", expiresIn);
        editor.apply();
    }

    public void setProfileFetched(boolean profileFetched) {
        editor.putBoolean("PROFILE_FETCHED", profileFetched);
        editor.apply();
    }

    public void setLoginDialogPending(boolean pending) {
        editor.putBoolean("LOGIN_DIALOG_PENDING", pending);
        editor.apply();
    }

    /**
     * Stays false until setLoginDialogPending(true) has been called.
     */
    public boolean isLoginDialogPending() {
        return prefs.getBoolean("LOGIN_DIALOG_PENDING", false);
    }

    /**
     * The stored access token, or null when none has ever been stored.
     */
    public String getLoginDetails() {
        return prefs.getString("ACCESS_TOKEN", null);
    }

    /**
     * Whether the app holds the fine location permission.
     */
    public boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(HobApp.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether the device's location service is on.
     */
    public boolean isLocationEnabled() {
        return LocationUtils.isGpsEnabled(HobApp.getInstance());
    }

    /**
     * Returns an empty string when no SKU has been stored; like the setter, it needs prefs opened
     * by getInstance.
     */
    public static String getFreeSampleSku() {
        return prefs.getString("FREE_SAMPLE_SKU", "");
    }

    public static Boolean getFreeSample() {
        return prefs.getBoolean("FREE_SAMPLE", false);
    }

    public String getMobile() {
        return prefs.getString("MOBILE", "");
    }

    /**
     * Defaults to false when the key is absent, while resetSession writes true.
     */
    public Boolean getNotificationStatus() {
        return prefs.getBoolean("NOTIFICATION_STATUS", false);
    }

    public String getQuoteIdGuest() {
        return prefs.getString(quoteIdGuestKey, "");
    }

    /**
     * Unlike most getters here, it defaults to null, which hasQuoteId treats as no quote.
     */
    public String getQuoteId() {
        return prefs.getString("QUOTE_ID", null);
    }

    public String getRefreshToken() {
        return prefs.getString("REFRESH_TOKEN", "");
    }

    public String getSourcePage() {
        return prefs.getString("SOURCE_PAGE", "");
    }

    public String getTokenType() {
        return prefs.getString("TOKEN_TYPE", "");
    }

    /**
     * Parses the stored latitude and accepts only values above zero. For example, "12.97" gives
     * true, "-33.87" or "0" gives false, and the empty default throws NumberFormatException, which
     * is caught here, so it also gives false.
     */
    public boolean isLatitudeValid() {
        boolean isValid = false;

        try {
            if (Double.parseDouble(getCurrentLatitude()) > 0.0) {
                isValid = true;
            }
        } catch (Exception ignored) {
        }

        return isValid;
    }

    /**
     * Applies the same rule as isLatitudeValid to the stored longitude, so only strictly positive
     * values pass: "77.59" gives true and "-122.4" gives false.
     */
    public boolean isLongitudeValid() {
        boolean isValid = false;
        try {
            if (Double.parseDouble(getCurrentLongitude()) > 0.0) {
                isValid = true;
            }
        } catch (Exception ignored) {
        }
        return isValid;
    }

    /**
     * True only when the stored quote id parses as a positive int, so "1042" gives true. A null
     * value (never set), "" (after resetSession), "0" or a number past int range either makes
     * Integer.valueOf throw or fails the test, giving false.
     */
    public boolean hasQuoteId() {

        boolean isValid = false;
        try {
            if (Integer.valueOf(getQuoteId()) > 0) {
                isValid = true;
            }
        } catch (Exception ignored) {

        }

        return isValid;
    }

    public boolean isEmailLogin() {
        return prefs.getBoolean("EMAIL", false);
    }

    public boolean isLogin() {
        return prefs.getBoolean("LOGIN", false);
    }

    public boolean isFirstTimeOpen() {
        return prefs.getBoolean("FIRST_TIME_OPEN", false);
    }

    public boolean isSkipLogin() {
        return prefs.getBoolean("SKIP_LOGIN", false);
    }
    public boolean isSocialLogin() {
        return prefs.getBoolean("SOCIAL_LOGIN", false);
    }

    /**
     * Writes an empty string instead of removing the key, so getCouponValue returns "" in both
     * cases.
     */
    public void clearCouponValue() {
        setCouponValue("");
    }

    /**
     * Reads the same key as getLoginDetails but with an empty-string default instead of null.
     */
    public String getAccessToken() {
        return prefs.getString("ACCESS_TOKEN", "");
    }

    public String getCouponValue() {
        return prefs.getString(couponValueKey, "");
    }

    public String getCategoryName() {
        return prefs.getString("CATEGORY_NAME", "");
    }

    public String getCityName() {
        return prefs.getString("CITY_NAME", "");
    }

    public String getCountryNameCode() {
        return prefs.getString("COUNTRY_NAME_CODE", "");
    }

    /**
     * Stored as text; isLatitudeValid parses it to a double.
     */
    public String getCurrentLatitude() {
        return prefs.getString("CURRENT_LATITUDE", "");
    }

    public String getCurrentLongitude() {
        return prefs.getString("CURRENT_LONGITUDE", "");
    }

    public String getCustomerId() {
        return prefs.getString("CUSTOMER_ID", "");
    }

    public String getDeviceId() {
        return prefs.getString("DEVICE_ID", "");
    }

    public String getDeviceToken() {
        return prefs.getString("DEVICE_TOKEN", "");
    }

    public String getEmailId() {
        return prefs.getString("EMAIL_ID", "");
    }



    public String getFirstName() {
        return prefs.getString("FIRST_NAME", "");
    }

    public String getHomeResponse() {
        return prefs.getString("HOME_RESPONSE", "");
    }

    /**
     * Reads the flag under mergeKey, which setMerged writes and resetSession sets to false.
     */
    public boolean isMerged() {
        return prefs.getBoolean(mergeKey, false);
    }

    public String getItemId() {
        return prefs.getString(itemIdKey, "");
    }

    public String getImageUrl() {
        return prefs.getString(imageUrlKey, "");
    }

    public String getLastName() {
        return prefs.getString("LAST_NAME", "");
    }

    public String getMagentoAdminToken() {
        return prefs.getString("MAGENTO_ADMIN_TOKEN", "");
    }

    public String getMagentoToken() {
        return prefs.getString("MAGENTO_TOKEN", "");
    }
}
