/*
 * Validates profile form fields and fetches the customer profile. validateProfileAsync wraps the
 * synchronous checks in a Single that emits a FieldValidateStatus naming the first failing field.
 * fetchProfile calls the repository without an etag, checks for null, and dispatches on the status
 * code through mapResponseCode. A 200 body becomes a ProfileModel tagged FETCH_PROFILE, while
 * every error result carries a null request type. The repository is the only state, set in the
 * constructor.
 */
package com.welriza.hob.more.virtualbeauty.domain;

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
import com.welriza.hob.more.virtualbeauty.data.repository.VirtualBeautyRepository;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.util.ApiErrorParser;
import com.welriza.hob.util.Validator;

import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.lang.reflect.Type;

import retrofit2.Response;

public class VirtualBeautyProfileInteractor extends NetworkBase {

    private VirtualBeautyRepository repository;

    public VirtualBeautyProfileInteractor(VirtualBeautyRepository virtualBeautyData) {
        repository = virtualBeautyData;
    }

    public Single<Boolean> isNetworkAvailable() {
        return ConnectivityChecker.isConnected();
    }

    private FieldValidateStatus validateProfileFields(String firstName, String lastName, String age) {
        // Checks run in order and the first failure wins: first name, then last name, then age. A
        // value counts as empty when it is null or contains the text "null". A name must pass
        // Validator for "EN" and be at least two characters long. Age is rejected only when it is
        // null, contains "null", or equals "0" or "00"; any other string, e.g. "25", passes.
        if (firstName == null || firstName.contains("null"))
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_fname), RequestType.EMPTY_FIRST_NAME);
        else if (!Validator.isValidLocalizedName(firstName, "EN"))
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.validate_first), RequestType.EMPTY_FIRST_NAME);
        else if (firstName.length() < 2)
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.minimum_first), RequestType.EMPTY_FIRST_NAME);
        else if (lastName == null || lastName.contains("null"))
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_lname), RequestType.EMPTY_LAST_NAME);
        else if (!Validator.isValidLocalizedName(lastName, "EN"))
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.validate_last), RequestType.EMPTY_LAST_NAME);
        else if (lastName.length() < 2)
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.minimum_last), RequestType.EMPTY_LAST_NAME);
        else if (age == null || age.contains("null"))
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_age), RequestType.AGE_ERROR);
        else if (age.equalsIgnoreCase("0"))
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_valid_age), RequestType.AGE_ERROR);
        else if (age.equalsIgnoreCase("00"))
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_valid_age), RequestType.AGE_ERROR);
        else
            return new FieldValidateStatus(true, "", RequestType.SUCCESS);

    }

    /**
     * Validation runs when the Single is subscribed to, and runs again on each new subscription.
     */
    public Single<FieldValidateStatus> validateProfileAsync(String firstName, String lastName, String age) {
        return Single.create(new SingleOnSubscribe<FieldValidateStatus>() {
            @Override
            public void subscribe(io.reactivex.SingleEmitter<FieldValidateStatus> emitter) throws Exception {
                emitter.onSuccess(validateProfileFields(firstName, lastName, age));
            }
        });
    }

    /**
     * The modifiedTimeKey argument is not used, and the repository receives a null etag.
     */
    public Single<ApiResponse> fetchProfile(String modifiedTimeKey) {
        return repository.fetchCustomerProfile(null)
                .map(new Function<Response<JsonObject>, ApiResponse>() {
                    @Override
                    public ApiResponse apply(Response<JsonObject> jsonObjectResponse) throws Exception {
                        // A null response becomes the default error instead of being passed to
                        // mapResponseCode.
                        if (jsonObjectResponse != null) {
                            return mapResponseCode(jsonObjectResponse);
                        } else {
                            return createDefaultErrorResult();
                        }
                    }
                });
    }

    /**
     * A 200 with a null body gives the default error instead of a parse attempt; otherwise the
     * body text is read by Gson into a ProfileModel.
     */
    public ApiResponse parseProfileResponse(Object response) {
        if (response != null && ((Response<JsonObject>) response).body() != null) {
            Type typeProfile = new TypeToken<ProfileModel>() {
            }.getType();
            Gson gson = new Gson();
            ProfileModel profileModel = gson.fromJson(((Response) response).body().toString(), typeProfile);
            return ApiResponse.success(profileModel, RequestType.FETCH_PROFILE);
        } else {
            return createDefaultErrorResult();
        }
    }

    /**
     * Codes not listed, such as 500, fall through to the default error after the switch.
     */
    private ApiResponse mapResponseCode(Response<JsonObject> profileResult) {
        switch (profileResult.code()) {
            case -1:
                return createDefaultErrorResult();
            case 200:
                return parseProfileResponse(profileResult);
            case 401:
                return createUnauthorizedResult();
            case 404:
                return createNotFoundResult(profileResult);
            case 400:
                return createServerError(profileResult);
        }
        return createDefaultErrorResult();
    }

    public ApiResponse createServerError(Object response) {
        // Error results here pass null as the request type, unlike the other interactors, which
        // tag them with a tracked request.
        return ApiResponse.error(ApiErrorParser.getErrorText(response), null);
    }

    public ApiResponse createUnauthorizedResult() {
        return ApiResponse.unauthorized(401, null);
    }

    public ApiResponse createNotFoundResult(Object response) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), null);
    }

    public ApiResponse createDefaultErrorResult() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), null);
    }
}
