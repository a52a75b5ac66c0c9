/*
 * Sends three kinds of profile change through ProfileRemoteData and maps each HTTP reply to an
 * ApiResponse: a contact detail, a password, or the profile fields. Each update method first
 * stores its RequestType in currentAction. The shared status switch and the public builders read
 * it, so each result names the change it answers. checkNetwork only exposes the connectivity
 * check, and none of the update methods calls it.
 */
package com.welriza.hob.profile.domain;

import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.profile.data.model.ProfileUpdateRequest;
import com.welriza.hob.profile.data.repository.ProfileRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import retrofit2.Response;

public class ProfileUpdateUseCase extends NetworkBase {
    /**
     * Written by each update method and read when its reply is mapped; if updates overlap on one
     * instance, every pending reply is tagged with the last action set.
     */
    private RequestType currentAction;
    private ProfileRemoteData remoteData;

    public ProfileUpdateUseCase(ProfileRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    /**
     * Sends newContactDetail as given, without the "+91" cut that OtpVerificationUseCase applies,
     * so a number like "+919876543210" reaches the server unchanged here.
     */
    public Single<ApiResponse> updateContact(String contactType, String oldContactDetail, String newContactDetail) {
        currentAction = RequestType.Update_Contact;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("contactType", contactType);
        jsonObject.addProperty("newContactDetail", newContactDetail);
        jsonObject.addProperty("oldContactDetail", oldContactDetail);
        return remoteData.submitContactChange(jsonObject).map(this::handleContactResponse);
    }

    public Single<ApiResponse> updatePassword(String oldPassword, String newPassword, String newPasswordConfirmation) {
        currentAction = RequestType.Update_Password;
        JsonObject jsonObject = new JsonObject();
        // Keys are oldPassword, newPassword and confirmPassword. The values are not checked here;
        // the length and match rules sit in ProfileValidator.observePasswords.
        jsonObject.addProperty("oldPassword", oldPassword);
        jsonObject.addProperty("newPassword", newPassword);
        jsonObject.addProperty("confirmPassword", newPasswordConfirmation);
        return remoteData.updatePassword(jsonObject).map(this::handlePasswordResponse);
    }

    public Single<ApiResponse> updateProfile(ProfileUpdateRequest profileUpdateRequest) {
        currentAction = RequestType.Update_Profile;
        // The request object goes to the remote layer as it is, without a JsonObject wrapper.
        return remoteData.updateProfile(profileUpdateRequest).map(this::handleProfileResponse);
    }

    /**
     * Only status 200 is success, and 404, 400 and 401 have their own builders. -1 joins every
     * other code, e.g. 500, in the default error.
     */
    private ApiResponse handleResponse(Response<JsonObject> response) {
        ApiResponse apiResponse = null;
        switch (response.code()) {

            case 200:
                apiResponse = successResponse(response);
                break;

            case 404:
                apiResponse = notFoundResponse(response);
                break;

            case 400:
                apiResponse = badRequestResponse(response);
                break;

            case 401:
                apiResponse = unauthorizedResponse();
                break;

            case -1:
            default:
                apiResponse = defaultErrorResponse();
                break;
        }
        return apiResponse;
    }

    /**
     * All three handlers behave the same: a null Response gives the default error, otherwise the
     * shared switch runs.
     */
    private ApiResponse handleContactResponse(Response response) throws Exception {
        return response != null ? handleResponse(response) : defaultErrorResponse();
    }

    private ApiResponse handlePasswordResponse(Response response) throws Exception {
        return response != null ? handleResponse(response) : defaultErrorResponse();
    }

    private ApiResponse handleProfileResponse(Response response
    ) throws Exception {
        return response != null ? handleResponse(response) : defaultErrorResponse();
    }

    public Single<Boolean> checkNetwork() {
        return ConnectivityChecker.isConnected();
    }

    public ApiResponse successResponse(Object data) {
        return ApiResponse.success(data, currentAction);
    }

    public ApiResponse badRequestResponse(Object data) {
        return ApiResponse.error(ApiErrorParser.getErrorText(data), currentAction);
    }

    public ApiResponse unauthorizedResponse() {
        ApiResponse apiResponse = null;
        // Only the three update actions are handled; a null currentAction, i.e. before any update
        // call, throws NullPointerException in this switch.
        switch (currentAction) {
            case Update_Profile:
                apiResponse = ApiResponse.unauthorized(401, RequestType.Update_Profile);
                break;

            case Update_Password:
                apiResponse = ApiResponse.unauthorized(401, RequestType.Update_Password);
                break;

            case Update_Contact:
                apiResponse = ApiResponse.unauthorized(401, RequestType.Update_Contact);
                break;

            default:
                apiResponse = defaultErrorResponse();
        }
        return apiResponse;
    }

    public ApiResponse notFoundResponse(Object data) {
        return ApiResponse.notFound(ApiErrorParser.getErrorText(data), currentAction);
    }

    public ApiResponse defaultErrorResponse() {
        // The default message is the default_error string resource, tagged with the current
        // action.
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), currentAction);
    }
}
