/*
 * Retrofit interface whose single GET call fetches the returns list, taking caller-built headers
 * and query parameters and emitting the raw HTTP response with a JSON object body as an RxJava
 * Single.
 */
package com.welriza.hob.returnlist.data.datasource;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;

public interface ReturnRemoteApi {

    @GET("https://www.shop.example/rest/V1/returns")
    Single<Response<JsonObject>> fetchReturns(@HeaderMap HashMap<String, String> authHeader,
                                         @QueryMap Map<String, String> options);

}
