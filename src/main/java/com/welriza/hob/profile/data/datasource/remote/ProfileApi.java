/*
 * Declares the Retrofit endpoints for viewing and changing the customer profile, the password and
 * the contact details. Every call takes its headers as a map supplied per request, so the caller
 * decides the authentication and device headers.
 */
package com.welriza.hob.profile.data.datasource.remote;

import com.google.gson.JsonObject;
import com.welriza.hob.profile.data.model.ProfileUpdateRequest;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Each method returns Single<Response<JsonObject>>, so a non-2xx HTTP reply arrives as a
 * successful Response to inspect, and only transport or conversion failures reach onError.
 */
public interface ProfileApi {

    /**
     * Paths are relative and resolve against the base URL of the Retrofit instance that creates
     * this interface.
     */
    @GET("api/ns/customer/v1/view")
    Single<Response<JsonObject>> fetchProfile(@HeaderMap Map<String, String> headers);

    @POST("api/ns/customer/v1/update")
    Single<Response<JsonObject>> updateProfile(@HeaderMap Map<String, String> headers, @Body ProfileUpdateRequest request);

    @POST("api/ns/customer/v1/update/password")
    Single<Response<JsonObject>> updatePassword(@HeaderMap Map<String, String> header, @Body JsonObject request);

    @POST("api/ns/customer/v1/contactInfoVerification")
    Single<Response<JsonObject>> verifyContactInfo(@HeaderMap Map<String, String> header, @Body JsonObject request);

    @POST("api/ns/customer/v1/update/contactDetails")
    Single<Response<JsonObject>> updateContactDetails(@HeaderMap Map<String, String> header, @Body JsonObject request);
}
