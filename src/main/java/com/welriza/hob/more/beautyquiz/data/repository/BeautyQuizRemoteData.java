/*
 * Declares the remote quiz calls; each returns an RxJava Observable of a Retrofit response whose
 * body is left as a raw Gson JsonObject.
 */
package com.welriza.hob.more.beautyquiz.data.repository;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;

public interface BeautyQuizRemoteData {
    Observable<Response<JsonObject>> getQuizDetail(String quizId);
    Observable<Response<JsonObject>> getQuizResult(Map<String, Object> request);
    Observable<Response<JsonObject>> getQuizList(String quizId);
}
