/*
 * Network contract for profile calls; each method returns a Single of the raw Retrofit Response
 * wrapping a JsonObject, so callers branch on the HTTP status code themselves instead of on Rx
 * errors.
 */
package com.welriza.hob.profile.data.repository;

import com.google.gson.JsonObject;
import com.welriza.hob.profile.data.model.ProfileUpdateRequest;

import io.reactivex.Single;

import retrofit2.Response;

public interface ProfileRemoteData {

    Single<Response<JsonObject>> verifyOtp(JsonObject requestPayload);

    Single<Response<JsonObject>> updateProfile(ProfileUpdateRequest requestPayload);

    Single<Response<JsonObject>> updatePassword(JsonObject requestPayload);

    Single<Response<JsonObject>> fetchProfile(String filter);

    Single<Response<JsonObject>> submitContactChange(JsonObject requestPayload);
}
