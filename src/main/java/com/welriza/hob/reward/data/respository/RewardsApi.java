/*
 * Declares three remote calls, each an RxJava Single carrying a Retrofit Response around a raw
 * Gson JsonObject or JsonArray body.
 */
package com.welriza.hob.reward.data.respository;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welriza.hob.reward.data.model.RewardHistoryRequest;

import io.reactivex.Single;

import retrofit2.Response;

public interface RewardsApi {

    Single<Response<JsonObject>> getMembership();

    Single<Response<JsonObject>> getPastOrders(RewardHistoryRequest requestBody);

    Single<Response<JsonArray>> getRewardsForMe();
}
