/*
 * Turns a remote quiz-detail response into an ApiResponse. getQuizDetail sets the shared quizType
 * field to QUIZ_DETAIL and then maps each Retrofit response through handleResponse, which picks a
 * handler by HTTP status. Every handler tags its result with quizType, so getQuizDetail has to run
 * before any handler is called directly. On status 200 the JSON body is parsed again with Gson
 * into a Quiz.
 */
package com.welriza.hob.more.beautyquiz.domain.usecases;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.more.beautyquiz.data.model.Quiz;
import com.welriza.hob.more.beautyquiz.data.repository.BeautyQuizRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Observable;

import retrofit2.Response;

public class QuizDetailUseCase extends NetworkBase {
    private BeautyQuizRemoteData remoteData;
    private Gson gson;
    /**
     * Assigned when getQuizDetail builds the Observable, not when it is subscribed. It stays null
     * until then, and onSuccess switches on it, which throws NullPointerException for a null enum.
     */
    private RequestType quizType;
    public QuizDetailUseCase(BeautyQuizRemoteData remoteData) {
        this.remoteData = remoteData;
        this.gson = new Gson();
    }

    /**
     * Example: a 404 goes to onNotFound, which reads the error text from the response; a 401 goes
     * to onUnauthorized without reading the body. A code of -1 gets the same default error as the
     * fallback branch.
     */
    private ApiResponse handleResponse(Response<JsonObject> response) {

        int code = response.code();

        if (code != -1) {
            switch (code) {
                case 200: {
                    return onSuccess(response);
                }
                case 404: {
                    return onNotFound(response);
                }
                case 400: {
                    return onBadRequest(response);
                }
                case 401: {
                    return onUnauthorized();
                }
                // Any other status, such as 500 or 201, gives the default error.
                default: {
                    return defaultError();
                }
            }
        } else {
            return defaultError();
        }

    }


    public Observable<ApiResponse> getQuizDetail(String quizId) {

        quizType = RequestType.QUIZ_DETAIL;
        // The request goes through the data source's getQuizList call with the given id. Each
        // emitted response is mapped once, and a null response gives the default error instead of
        // reaching handleResponse.
        return remoteData.getQuizList(quizId)
                .map(new io.reactivex.functions.Function<Response<JsonObject>, ApiResponse>() {
                    @Override
                    public ApiResponse apply(
                            Response<JsonObject> jsonObjectResponse
                    ) throws Exception {
                        ApiResponse apiResponse;
                        if (jsonObjectResponse != null)
                            apiResponse = handleResponse(jsonObjectResponse);
                        else
                            apiResponse = defaultError();
                        return apiResponse;

                    }
                });

    }

    public ApiResponse onSuccess(Object response) {

        switch (quizType) {
            case QUIZ_DETAIL: {
                // The JsonObject body is turned back into a string and parsed into a Quiz, so a
                // 200 here needs a non-null body.
                return ApiResponse.success((Quiz) gson.fromJson(((Response)
                                (response))
                                .body().toString(), new TypeToken<Quiz>() {
                                }.getType()),
                        RequestType.QUIZ_DETAIL);
            }


            default: {
                return defaultError();
            }
        }

    }

    public Observable<Boolean> checkConnection() {
        // Wraps the connectivity check as an Observable so it can be chained with the request
        // Observables.
        return ConnectivityChecker.isConnected().toObservable();
    }

    public ApiResponse onBadRequest(Object response) {
        // The error text comes from ApiErrorParser reading the whole Retrofit response.
        return ApiResponse.error(ApiErrorParser.getErrorText(response), quizType);
    }

    public ApiResponse onUnauthorized() {
        // Always reports the fixed 401 code, whatever the body says.
        return ApiResponse.unauthorized(401, quizType);
    }

    public ApiResponse onNotFound(Object response) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), quizType);
    }

    public ApiResponse defaultError() {
        // Reads the default_error string through the application instance, so HobApp must already
        // be initialised.
        return ApiResponse.error(HobApp.getInstance().
                getResources().getString(R.string.default_error), quizType);
    }
}
