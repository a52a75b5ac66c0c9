/*
 * Submits quiz answers and checks them locally. getQuizResult sets quizType to QUIZ_RESULT, sends
 * the request map, and maps each response by HTTP status to an ApiResponse; a 200 body is parsed
 * into a QuizResponse. validateAnswers wraps validateOptions in an Observable that emits a
 * FieldValidateStatus saying whether at least one answer is selected. That check uses the
 * hasSelection field, which validateOptions sets and then clears again on success.
 */
package com.welriza.hob.more.beautyquiz.domain.usecases;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.more.beautyquiz.data.model.QuizAnswer;
import com.welriza.hob.more.beautyquiz.data.model.QuizResponse;
import com.welriza.hob.more.beautyquiz.data.repository.BeautyQuizRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class QuizResultUseCase extends NetworkBase {
    private BeautyQuizRemoteData remoteData;
    private Gson gson;
    /**
     * Set only by getQuizResult. onSuccess returns the default error unless it is QUIZ_RESULT, and
     * every error result carries it.
     */
    private RequestType quizType;
    /**
     * Is false between validations: validateOptions sets it only when it finds a selection, and
     * clears it in that same call before returning success.
     */
    boolean hasSelection = false;

    public QuizResultUseCase(BeautyQuizRemoteData remoteData) {
        this.remoteData = remoteData;
        this.gson = new Gson();
    }

    /**
     * Statuses 200, 404, 400 and 401 map to results; -1 and any other code give the default
     * error.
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
                default: {
                    return defaultError();
                }
            }
        } else {
            return defaultError();
        }

    }


    /**
     * The request map goes to the data source unchanged. A null response from it is mapped to the
     * default error.
     */
    public Observable<ApiResponse> getQuizResult(Map<String, Object> requestModel) {

        quizType = RequestType.QUIZ_RESULT;
        return remoteData.getQuizResult(requestModel)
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
            case QUIZ_RESULT: {
                // Converts the JsonObject body to a string and parses it with Gson into a
                // QuizResponse, so a 200 needs a non-null body.
                return ApiResponse.success((QuizResponse) gson.fromJson(((Response)
                                (response))
                                .body().toString(), new TypeToken<QuizResponse>() {
                                }.getType()),
                        RequestType.QUIZ_RESULT);
            }


            default: {
                return defaultError();
            }
        }

    }

    /**
     * Gives the connectivity check as an Observable that can be chained before getQuizResult.
     */
    public Observable<Boolean> checkConnection() {
        return ConnectivityChecker.isConnected().toObservable();
    }

    public ApiResponse onBadRequest(Object response) {
        // The message comes from ApiErrorParser reading the Retrofit response.
        return ApiResponse.error(ApiErrorParser.getErrorText(response), quizType);
    }

    public ApiResponse onUnauthorized() {
        // Reports the fixed code 401 without reading the body.
        return ApiResponse.unauthorized(401, quizType);
    }

    public ApiResponse onNotFound(Object response) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), quizType);
    }

    public ApiResponse defaultError() {
        // Reads default_error through the HobApp instance, which must already exist.
        return ApiResponse.error(HobApp.getInstance().
                getResources().getString(R.string.default_error), quizType);
    }

    /**
     * Example: for selections false, true, false the flag turns true at index 1, so the result is
     * success with an empty message. An empty list, or one with nothing selected, gives the
     * atleast_one message tagged ANSWER_ERROR, and a null list throws at size.
     */
    private FieldValidateStatus validateOptions(List<QuizAnswer> option) {
        for (int i = 0; i < option.size(); i++) {
            if (option.get(i).isSelected())
                hasSelection = true;
        }
        if (!hasSelection) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.atleast_one), RequestType.ANSWER_ERROR);

        } else {
            // reset for the next validation
            hasSelection = false;
            return new FieldValidateStatus(true, "", RequestType.SUCCESS);

        }
    }

    private void emitValidation(List option, ObservableEmitter<FieldValidateStatus> emitter) throws Exception {
        // Emits exactly one status and never calls onComplete. Anything validateOptions throws
        // reaches subscribers through onError, because Observable.create catches it.
        emitter.onNext(validateOptions(option));
    }

    public Observable<FieldValidateStatus> validateAnswers(List<QuizAnswer> option) {
        // Validation runs again on each subscription and reads the list as it is at that moment.
        return Observable.create(emitter -> emitValidation(option, emitter));
    }
}
