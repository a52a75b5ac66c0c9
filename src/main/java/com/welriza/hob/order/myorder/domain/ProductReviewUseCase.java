/*
 * Supplies the fixed option lists for a product review form, checks review text fields, and
 * fetches a user attributes token from OrderRemoteApi. Each option list is built fresh on every
 * call and starts with "Select" at index 0. fetchUserAttributes stores GET_USER_UAS in the shared
 * requestType field, then maps the reply through a null check, a status-code router and
 * parseUserAttributes, which reads that field back. Validation runs inside a Single and emits a
 * FieldValidateStatus that names the first field to fail.
 */
package com.welriza.hob.order.myorder.domain;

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
import com.welriza.hob.order.myorder.data.model.UasTokenResponse;
import com.welriza.hob.order.myorder.data.repository.OrderRemoteApi;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ProductReviewUseCase extends NetworkBase {
    private final OrderRemoteApi orderRepository;
    private RequestType requestType;

    public ProductReviewUseCase(OrderRemoteApi orderRemoteData) {
        this.orderRepository = orderRemoteData;
    }

    /**
     * Each call returns a new mutable list, so a caller can change it without affecting later
     * calls.
     */
    public List<String> getExperienceLevels() {
        List<String> list = new ArrayList<>();
        list.add("Select");
        list.add("Certified Professional");
        list.add("Expert");
        list.add("Average");
        list.add("Novice");
        return list;
    }

    public List<String> getEyeColors() {
        List<String> list = new ArrayList<>();
        list.add("Select");
        list.add("Blue");
        list.add("Brown");
        list.add("Green");
        list.add("Hazel");
        return list;
    }


    public List<String> getYesNoOptions() {
        List<String> list = new ArrayList<>();
        list.add("Select");
        list.add("Yes");
        list.add("No");
        return list;
    }

    public List<String> getAgeRanges() {
        List<String> list = new ArrayList<>();
        list.add("Select");
        list.add("17 or Under");
        list.add("18 to 24");
        list.add("25 to 34");
        list.add("35 to 44");
        list.add("45 to 54");
        list.add("55 to 64");
        list.add("65 or over");

        return list;
    }

    public List<String> getSkinTones() {
        List<String> list = new ArrayList<>();
        list.add("Select");
        list.add("Fair");
        list.add("Medium");
        list.add("Olive");
        // "Tan; Dark" is one entry, so this list has five items including "Select".
        list.add("Tan; Dark");
        return list;
    }


    public Single<ApiResponse> fetchUserAttributes() {
        requestType = RequestType.GET_USER_UAS;
        // The stored requestType is what lets parseUserAttributes accept the 200 reply.
        return orderRepository.getUasToken()
                .map(response -> mapResponse(response));
    }

    private ApiResponse mapResponse(Response response) throws Exception {
        return response != null ? routeResponse(response) : handleDefaultError();
    }

    /**
     * Only 200 reaches parseUserAttributes. Codes 401, 404 and 400 have their own handlers, and -1
     * or any other code gives the default error.
     */
    private ApiResponse routeResponse(Response<JsonObject> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                return parseUserAttributes(response);
            case 401:
                return handleUnauthorized();
            case 404:
                return handleNotFound(response);
            case 400:
                return handleBadRequest(response);
            case -1:
                return handleDefaultError();
        }
        return handleDefaultError();
    }

    /**
     * Only GET_USER_UAS is handled. The body is decoded as UasTokenResponse, and only its token
     * becomes the success payload. Any other requestType gives the default error.
     */
    public ApiResponse parseUserAttributes(Object object) {
        switch (requestType) {
            case GET_USER_UAS:
                UasTokenResponse decodedResponse = new Gson().fromJson(((Response) object).body().toString(), new TypeToken<UasTokenResponse>() {
                }.getType());
                return ApiResponse.success(decodedResponse.getUasToken(), requestType);
        }
        return handleDefaultError();
    }


    public Single<FieldValidateStatus> validateReviewAsync(String title, String nickName, String review) {
        // validateReview runs on each subscription, on the subscribing thread. A failed check is
        // carried inside the emitted status through onSuccess, not signalled as an Rx error.
        return Single.create(emitter -> emitValidation(title, nickName, review, emitter));

    }

    private void emitValidation(String title, String nickName, String review, io.reactivex.SingleEmitter<FieldValidateStatus> emitter) throws Exception {
        emitter.onSuccess(validateReview(title, nickName, review));
    }

    /**
     * Checks title, then nickname, then review, and returns the first failure. Example: a valid
     * title, the nickname "Al" and any review give the nickname length error, and the review is
     * never checked.
     */
    private FieldValidateStatus validateReview(String title, String nickName, String review) {
        // Any value that contains the text null, such as "null" or "nullify", counts as empty.
        if (title == null || title.isEmpty() || title.contains("null"))
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_empty_title), RequestType.TITLE_ERROR);
        // Emptiness is tested before trimming but length after it. So a title of three spaces
        // passes the empty test and fails here with the length message instead.
        if (title.trim().length() < 2)
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_title), RequestType.TITLE_ERROR);
        if (nickName == null || nickName.isEmpty() || nickName.contains("null"))
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_empty_nickname), RequestType.NICKNAME_ERROR);
        // A nickname needs at least 4 characters after trimming, and a review below needs at least
        // 30.
        if (nickName.trim().length() < 4)
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_nickname), RequestType.NICKNAME_ERROR);
        if (review == null || review.isEmpty() || review.contains("null"))
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_empty_review), RequestType.REVIEW_ERROR);
        if (review.trim().length() < 30)
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_review), RequestType.REVIEW_ERROR);
        // A success carries an empty message and the SUCCESS type.
        return new FieldValidateStatus(true, "", RequestType.SUCCESS);
    }


    public Single<Boolean> checkConnectivity() {
        return ConnectivityChecker.isConnected();
    }

    public ApiResponse handleBadRequest(Object response) {
        String errorMessage = ApiErrorParser.getErrorText(response);
        return ApiResponse.error(errorMessage, requestType);
    }

    public ApiResponse handleUnauthorized() {
        return ApiResponse.unauthorized(401, requestType);
    }

    public ApiResponse handleNotFound(Object response) {
        // Unlike CartUseCase, this passes the parsed error text rather than the raw reply.
        String errorMessage = ApiErrorParser.getErrorText(response);
        return ApiResponse.notFound(errorMessage, requestType);
    }

    public ApiResponse handleDefaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }
}
