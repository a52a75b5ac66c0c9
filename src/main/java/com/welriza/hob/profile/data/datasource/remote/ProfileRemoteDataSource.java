/*
 * Implements the remote side of the profile repository by attaching headers to each ProfileApi
 * call. Every method builds a fresh HashMap from the AppPreferences2 singleton at call time, so a
 * token or city saved after construction is used by the next request. Profile fetch, profile
 * update and password change send five headers, while the two contact-detail calls send only the
 * device id and authorization.
 */
package com.welriza.hob.profile.data.datasource.remote;

import com.google.gson.JsonObject;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.profile.data.model.ProfileUpdateRequest;
import com.welriza.hob.profile.data.repository.ProfileRemoteData;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class ProfileRemoteDataSource implements ProfileRemoteData {

    /**
     * Set once in the constructor; every request goes through it.
     */
    private ProfileApi api;

    public ProfileRemoteDataSource(ProfileApi api) {
        this.api = api;
    }

    @Override
    public Single<Response<JsonObject>> verifyOtp(JsonObject request) {
        Map<String, String> header = new HashMap<>();
        header.put("DEVICE_ID", AppPreferences2.getInstance().getDeviceId());
        // The value is the token type, a space, then the access token: type Bearer and token abc
        // give "Bearer abc". A null part would appear as the text null.
        header.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " + AppPreferences2.getInstance().getAccessToken());
        // Posts to the contact-details update endpoint with only these two headers.
        return api.updateContactDetails(header, request);
    }

    @Override
    public Single<Response<JsonObject>> updateProfile(ProfileUpdateRequest request) {
        Map<String, String> header = new HashMap<>();
        header.put("DEVICE_ID", AppPreferences2.getInstance().getDeviceId());
        // DEVICE_TYPE is a fixed value rather than one read from preferences.
        header.put("DEVICE_TYPE", "ANDROID");
        header.put("CITY_NAME", AppPreferences2.getInstance().getCityName());
        header.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " + AppPreferences2.getInstance().getAccessToken());
        header.put("COUNTRY_CODE", AppPreferences2.getInstance().getCountryNameCode());
        // Retrofit rejects a header map that holds a null value, so a missing city name or country
        // code in preferences makes this request fail.
        return api.updateProfile(header, request);
    }

    @Override
    public Single<Response<JsonObject>> updatePassword(JsonObject request) {
        Map<String, String> header = new HashMap<>();
        header.put("DEVICE_ID", AppPreferences2.getInstance().getDeviceId());
        header.put("DEVICE_TYPE", "ANDROID");
        header.put("CITY_NAME", AppPreferences2.getInstance().getCityName());
        header.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " + AppPreferences2.getInstance().getAccessToken());
        header.put("COUNTRY_CODE", AppPreferences2.getInstance().getCountryNameCode());
        return api.updatePassword(header, request);
    }

    @Override
    public Single<Response<JsonObject>> fetchProfile(String lastModifiedDate) {
        Map<String, String> header = new HashMap<>();
        header.put("DEVICE_ID", AppPreferences2.getInstance().getDeviceId());
        header.put("DEVICE_TYPE", "ANDROID");
        header.put("CITY_NAME", AppPreferences2.getInstance().getCityName());
        header.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " + AppPreferences2.getInstance().getAccessToken());
        header.put("COUNTRY_CODE", AppPreferences2.getInstance().getCountryNameCode());
        // The GET carries no body or query, so these headers are all the request sends.
        return api.fetchProfile(header);
    }

    @Override
    public Single<Response<JsonObject>> submitContactChange(JsonObject request) {
        Map<String, String> header = new HashMap<>();
        header.put("DEVICE_ID", AppPreferences2.getInstance().getDeviceId());
        header.put("Authorization", AppPreferences2.getInstance().getTokenType() + " " + AppPreferences2.getInstance().getAccessToken());
        // Posts to the contact-info verification endpoint with only the device id and
        // authorization headers.
        return api.verifyContactInfo(header, request);
    }
}
