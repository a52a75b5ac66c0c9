package com.welriza.hob.profile.data.repository;

import com.google.gson.JsonObject;
import com.welriza.hob.profile.data.model.ProfileUpdateRequest;

import io.reactivex.s;

import retrofit2.Response;

/**
 * Remote profile endpoints. The use cases turn a null Response into the generic error and
 * otherwise branch on its HTTP code.
 */
public interface ProfileRemoteData {

    s<Response<JsonObject>> verifyOtp(JsonObject requestPayload);

    s<Response<JsonObject>> updateProfile(ProfileUpdateRequest requestPayload);

    s<Response<JsonObject>> updatePassword(JsonObject requestPayload);

    /**
     * ProfileFetchUseCase always passes null as filter.
     */
    s<Response<JsonObject>> fetchProfile(String filter);

    s<Response<JsonObject>> submitContactChange(JsonObject requestPayload);
}
