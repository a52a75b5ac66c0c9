package com.welriza.hob.more.beautyquiz.data.datasource;

import com.google.gson.m;

import io.reactivex.s;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.f;
import retrofit2.http.j;
import retrofit2.http.o;
import retrofit2.t;

/**
 * Every method takes a header map that the caller builds. No header is added here, so the
 * Authorization entry must be supplied on each call.
 */
public interface BeautyQuizApi {

    @f("https://www.store.example/rest/V1/quiz/{quizId}")
    s<t<m>> getQuiz(@j Map<String, String> myHeaders, @retrofit2.http.s("quizId") String quizId);

    @f("https://www.store.example/rest/V1/quiz/list/?searchCriteria")
    s<t<m>> getQuizList(@j Map<String, String> myHeaders);


    @o("https://www.store.example//rest/V1/quiz/result")
    s<t<m>> postQuizResult(@j Map<String, String> myPostHeaders, @Body Map<String, Object> body);

}
