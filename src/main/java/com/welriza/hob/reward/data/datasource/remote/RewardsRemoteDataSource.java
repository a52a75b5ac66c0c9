/*
 * Implements RewardsApi by delegating to the Retrofit interface and adding headers on each call.
 * The two authenticated calls build an Authorization header from the token type and access token
 * stored in AppPreferences2, joined by a single space. The slider call sends no headers.
 */
package com.welriza.hob.reward.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.reward.data.model.RewardHistoryRequest;
import com.welriza.hob.reward.data.respository.RewardsApi;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class RewardsRemoteDataSource implements RewardsApi {

    private RewardsRemoteApi rewardsRemoteApi;

    public RewardsRemoteDataSource(RewardsRemoteApi rewardsRemoteApi) {
        this.rewardsRemoteApi = rewardsRemoteApi;
    }

    @Override
    public Single<Response<JsonObject>> getMembership() {
        // A new map is built on every call, so the token is read at call time and a token saved by
        // a refresh is used by the next request.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", AppPreferences2.getInstance().getTokenType()
                + " " + AppPreferences2.getInstance().getAccessToken());

        return rewardsRemoteApi.verifyCustomer(headers);
    }

    @Override
    public Single<Response<JsonObject>> getPastOrders(RewardHistoryRequest request) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", AppPreferences2.getInstance().getTokenType()
                + " " + AppPreferences2.getInstance().getAccessToken());
        headers.put("Accept-Language", "");
        return rewardsRemoteApi.fetchPastOrders(headers, request);
    }

    @Override
    public Single<Response<JsonArray>> getRewardsForMe() {
        // Passes straight through with no Authorization header.
        return rewardsRemoteApi.fetchSliders();
    }
}
