/*
 * Turns a remote quiz-list response into an ApiResponse carrying a CatalogPage. getQuizList sets
 * quizType to QUIZ_LIST and maps every Retrofit response through handleResponse, which routes by
 * status to a success, not-found, bad-request, unauthorized or default-error result. All results
 * read the shared quizType field, so the handlers depend on getQuizList having been called first.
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
import com.welriza.hob.more.beautyquiz.data.model.CatalogPage;
import com.welriza.hob.more.beautyquiz.data.repository.BeautyQuizRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Observable;

import retrofit2.Response;

public class QuizListUseCase extends NetworkBase {
    private BeautyQuizRemoteData remoteData;
    private Gson gson;
    /**
     * Null until getQuizList runs. After that it stays QUIZ_LIST, and onSuccess returns the
     * default error for any other value.
     */
    private RequestType quizType;

    public QuizListUseCase(BeautyQuizRemoteData remoteData) {
        this.remoteData = remoteData;
        this.gson = new Gson();
    }

    /**
     * Example: a 400 yields an error result whose text is parsed from the response, and a 401
     * yields an unauthorized result with code 401. The -1 branch ends in the same default error as
     * unknown codes.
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
                // Any other status gives the default error.
                default: {
                    return defaultError();
                }
            }
        } else {
            return defaultError();
        }

    }


    public Observable<ApiResponse> getQuizList() {

        quizType = RequestType.QUIZ_LIST;
        // The list is requested through the data source's getQuizDetail call with a null id. The
        // mapper turns a null response into the default error rather than passing it to
        // handleResponse.
        return remoteData.getQuizDetail(null)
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
            case QUIZ_LIST: {
                // Serialises the JsonObject body back to a string and has Gson build a CatalogPage
                // from it, so this path needs a non-null body.
                return ApiResponse.success((CatalogPage) gson.fromJson(((Response)
                                (response))
                                .body().toString(), new TypeToken<CatalogPage>() {
                                }.getType()),
                        RequestType.QUIZ_LIST);
            }


            default: {
                return defaultError();
            }
        }

    }

    /**
     * Exposes the connectivity check as an Observable for chaining with getQuizList.
     */
    public Observable<Boolean> checkConnection() {
        return ConnectivityChecker.isConnected().toObservable();
    }

    public ApiResponse onBadRequest(Object response) {
        // Passes the raw Retrofit response to ApiErrorParser to get the message shown with the
        // error.
        return ApiResponse.error(ApiErrorParser.getErrorText(response), quizType);
    }

    public ApiResponse onUnauthorized() {
        return ApiResponse.unauthorized(401, quizType);
    }

    public ApiResponse onNotFound(Object response) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), quizType);
    }

    public ApiResponse defaultError() {
        // The default message comes from the app resources through HobApp, which must be
        // initialised before this is called.
        return ApiResponse.error(HobApp.getInstance().
                getResources().getString(R.string.default_error), quizType);
    }
}
