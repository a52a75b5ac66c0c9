/*
 * Retrofit declarations for the quiz endpoints: fetch one quiz, fetch the quiz list, and post
 * answers to get a result. Each returns a Single of the raw Response, so callers can check the
 * HTTP status and read the body as an untyped JsonObject.
 */
package com.welriza.hob.more.beautyquiz.data.datasource;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.Response;

public interface BeautyQuizApi {

    /**
     * The URLs are absolute, so Retrofit ignores any configured base URL; quizId fills the path
     * segment.
     */
    @GET("https://www.store.example/rest/V1/quiz/{quizId}")
    Single<Response<JsonObject>> getQuiz(@HeaderMap Map<String, String> myHeaders, @retrofit2.http.Path("quizId") String quizId);

    @GET("https://www.store.example/rest/V1/quiz/list/?searchCriteria")
    Single<Response<JsonObject>> getQuizList(@HeaderMap Map<String, String> myHeaders);


    /**
     * The body map is serialized as the JSON request body by the converter set on the Retrofit
     * instance.
     */
    @POST("https://www.store.example//rest/V1/quiz/result")
    Single<Response<JsonObject>> postQuizResult(@HeaderMap Map<String, String> myPostHeaders, @Body Map<String, Object> body);

}
