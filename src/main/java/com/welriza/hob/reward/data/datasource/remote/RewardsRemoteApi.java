/*
 * Retrofit description of three reward endpoints. Each call returns a Single of the raw Response,
 * so callers can read the HTTP status code, and the JsonObject or JsonArray bodies are left
 * unparsed for later mapping.
 */
package com.welriza.hob.reward.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.reward.data.model.RewardHistoryRequest;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface RewardsRemoteApi {

    @GET("api/transaction/v1/customerVerification.json")
    Single<Response<JsonObject>> verifyCustomer(@HeaderMap Map<String, String> headers);

    @POST("/api/ns/order/v2/getPastOrders")
    Single<Response<JsonObject>> fetchPastOrders(@HeaderMap Map<String, String> headers, @Body RewardHistoryRequest request);

    /**
     * An absolute URL overrides the base URL, so this call ignores the host the Retrofit instance
     * was built with.
     */
    @GET("https://www.shop.example/rest/V1/reward/sliders")
    Single<Response<JsonArray>> fetchSliders();

}
