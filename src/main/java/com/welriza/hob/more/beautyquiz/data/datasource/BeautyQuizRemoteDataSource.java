/*
 * Remote side of the quiz repository. Each method builds an Authorization header from the token
 * held by AppPreferences2, then converts the matching BeautyQuizApi Single into an Observable. The
 * token is read on every call, so a token refreshed between calls is picked up. Responses pass
 * through unparsed.
 */
package com.welriza.hob.more.beautyquiz.data.datasource;

import com.google.gson.JsonObject;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.more.beautyquiz.data.repository.BeautyQuizRemoteData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class BeautyQuizRemoteDataSource implements BeautyQuizRemoteData {

    /**
     * Set once by the constructor and shared by all three calls.
     */
    BeautyQuizApi api;

    public BeautyQuizRemoteDataSource(BeautyQuizApi beautyQuizRemoteApi) {
        api=beautyQuizRemoteApi;
    }

    @Override
    public Observable<Response<JsonObject>> getQuizDetail(String modifiedTime) {
        // A new header map per call, so calls never share mutable header state.
        Map<String, String> myHeaders = new HashMap<>();
        myHeaders.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        // Fetches the whole quiz list; toObservable emits the one response and then completes, or
        // emits the error.
        return api.getQuizList(myHeaders).toObservable();
    }

    @Override
    public Observable<Response<JsonObject>> getQuizResult(Map<String,Object> resultRequestModel) {
        Map<String, String> myPostHeaders = new HashMap<>();
        myPostHeaders.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        // The caller's map is sent as the JSON body as it is.
        return api.postQuizResult(myPostHeaders,resultRequestModel).toObservable();
    }

    @Override
    public Observable<Response<JsonObject>> getQuizList(String quizId) {
        Map<String, String> myHeaders = new HashMap<>();
        myHeaders.put("Authorization", AppPreferences2.getInstance().getMagentoToken());
        // quizId goes into the request path to fetch that one quiz.
        return api.getQuiz(myHeaders,quizId).toObservable();
    }
}
