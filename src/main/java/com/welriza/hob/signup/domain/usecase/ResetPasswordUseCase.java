/*
 * Validates new passwords, sends a reset-PIN request, and requests a sign-in token through
 * SignupDataSource, turning each HTTP reply into an ApiResponse. resetPassword and
 * requestMagentoLogin each record their kind in the shared requestType field before starting the
 * request. When a reply arrives, both paths pass through handleJsonResponse, and the recorded type
 * decides which model a 200 body is parsed into and which type tags the result. Because of this, a
 * reply is interpreted as whichever of the two calls was started most recently. The validators are
 * exposed as Singles that emit their status when subscribed.
 */
package com.welriza.hob.signup.domain.usecase;

import android.text.TextUtils;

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
import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.signup.data.model.response.MagentoLoginResponse;
import com.welriza.hob.signup.data.model.response.SignupResponse;
import com.welriza.hob.util.ApiErrorParser;
import com.welriza.hob.util.EncryptionHelper;
import com.welriza.hob.util.Validator;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.net.HttpURLConnection;

import retrofit2.Response;

public class ResetPasswordUseCase extends NetworkBase {

    public ResetPasswordUseCase(SignupDataSource dataSource, Gson gson) {
        this.dataSource = dataSource;
    }

    private final SignupDataSource dataSource;

    /**
     * Written by resetPassword and requestMagentoLogin, and read later by parseResetResponse,
     * buildBadRequestResult and unauthorizedResult when a reply is handled.
     */
    private RequestType requestType;

    /**
     * Static bridge to the private validator, used from the anonymous subscriber in
     * validatePasswordsSingle.
     */
    static FieldValidateStatus validatePasswordsStatic(ResetPasswordUseCase resetPasswordUseCase, String password, String cPassword) {
        return resetPasswordUseCase.validatePasswords(password, cPassword);
    }

    /**
     * The checks run in a fixed order and the first failure wins: empty password, password shorter
     * than 6 characters, Validator rule, empty confirmation, confirmation shorter than 6
     * characters, then mismatch. Any value containing the text null counts as empty.
     */
    private FieldValidateStatus validatePasswords(String password, String cPassword) {
        if (password == null || password.contains("null") || password.isEmpty()) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_password), RequestType.PASSWORD_ERROR);
        } else if (password.length() < 6) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_password), RequestType.PASSWORD_ERROR);
        } else if (!Validator.isValidPassword(password)) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_regix_password), RequestType.PASSWORD_ERROR);
        } else if (cPassword == null || cPassword.contains("null") || cPassword.isEmpty()) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_confirm_password), RequestType.C_PASSWORD_ERROR);
        } else if (cPassword.length() < 6) {
            // This failure is tagged CONFIRM_PASSWORD_EMPTY_ERROR, not C_PASSWORD_ERROR. For
            // example, a password that passes every check together with the confirmation "abc" (3
            // characters) ends here.
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_password), RequestType.CONFIRM_PASSWORD_EMPTY_ERROR);
        } else if (!cPassword.equals(password)) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.confirm_password_must_same), RequestType.C_PASSWORD_ERROR);
        } else {
            return new FieldValidateStatus(true, "", RequestType.SUCCESS);
        }
    }

    static FieldValidateStatus validatePasswordStatic(ResetPasswordUseCase resetPasswordUseCase, String password) {
        return resetPasswordUseCase.validatePassword(password);
    }

    /**
     * The single-field variant has no length check and no confirmation check; it only tests for
     * emptiness and the Validator rule.
     */
    private FieldValidateStatus validatePassword(String password) {
        if (password == null || password.contains("null") || password.isEmpty()) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_password), RequestType.PASSWORD_ERROR);
        } else if (!Validator.isValidPassword(password)) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_regix_password), RequestType.PASSWORD_ERROR);
        } else {
            return new FieldValidateStatus(true, "", RequestType.SUCCESS);
        }
    }

    /**
     * Validation runs when the Single is subscribed, and a failed check still arrives through
     * onSuccess.
     */
    public Single<FieldValidateStatus> validatePasswordsSingle(final String password, final String cPassword) {
        return Single.create(new SingleOnSubscribe<FieldValidateStatus>() {
            @Override
            public void subscribe(SingleEmitter<FieldValidateStatus> emitter) throws Exception {
                emitter.onSuccess(validatePasswordsStatic(ResetPasswordUseCase.this, password, cPassword));
            }
        });
    }

    public Single<FieldValidateStatus> validatePasswordSingle(final String password) {
        return Single.create(new SingleOnSubscribe<FieldValidateStatus>() {
            @Override
            public void subscribe(SingleEmitter<FieldValidateStatus> emitter) throws Exception {
                emitter.onSuccess(validatePasswordStatic(ResetPasswordUseCase.this, password));
            }
        });
    }

    /**
     * A 200 reply is sent to parseResetResponse, which chooses the model from requestType. A 400
     * reply, a 401 reply, -1 and any other code are handled as in ForgotPasswordUseCase.
     */
    private ApiResponse handleJsonResponse(Response<JsonObject> response) {
        int code = response.code();
        if (code != -1) {
            switch (code) {
                case HttpURLConnection.HTTP_OK:
                    return parseResetResponse(response);
                case HttpURLConnection.HTTP_BAD_REQUEST:
                    return buildBadRequestResult(response);
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                    return unauthorizedResult();
            }
        } else {
            return defaultErrorResult();
        }
        return defaultErrorResult();
    }

    /**
     * Both handlers have identical bodies. Which parse happens depends on requestType, not on
     * which handler is used.
     */
    private ApiResponse handleResetPasswordResponse(Response response) throws Exception {
        if (response != null) {
            return handleJsonResponse(response);
        } else {
            return defaultErrorResult();
        }
    }

    private ApiResponse handleMagentoLoginResponse(Response response) throws Exception {
        if (response != null) {
            return handleJsonResponse(response);
        } else {
            return defaultErrorResult();
        }
    }

    /**
     * Sets requestType before building the request, so a 200 reply is parsed as SignupResponse.
     * Both the password and its confirmation are encrypted separately, while verify_token is sent
     * as given.
     */
    public Single<ApiResponse> resetPassword(String password, String cPassword, String mobileNo, String verifyToken) {
        requestType = RequestType.RESET_PASSWORD;

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pin", EncryptionHelper.encrypt(password));
        jsonObject.addProperty("confirmPin", EncryptionHelper.encrypt(cPassword));
        jsonObject.addProperty("verify_token", verifyToken);


        if (mobileNo != null) {
            if (TextUtils.isDigitsOnly(mobileNo)) {
                jsonObject.addProperty("mobileNumber", mobileNo);
            } else {
                jsonObject.addProperty("emailId", mobileNo);
            }
        } else {
            jsonObject.addProperty("emailId", "");
        }

        return dataSource.resetPin(jsonObject)
                .map((this::handleResetPasswordResponse));
    }

    /**
     * The Object parameter is cast to a raw Response. Each call uses a fresh Gson rather than an
     * injected one.
     */
    public ApiResponse parseResetResponse(Object response) {
        switch (requestType) {
            case RESET_PASSWORD:
                // The body's toString() gives JSON text, which is then parsed again into the model
                // chosen by the TypeToken.
                SignupResponse signupResponse = new Gson().fromJson(((Response) response).body().toString(), new TypeToken<SignupResponse>() {
                }.getType());
                return ApiResponse.success(signupResponse, RequestType.RESET_PASSWORD);
            case MAGENTO_LOGIN:
                MagentoLoginResponse magentoLoginResponse = new Gson().fromJson(((Response) response).body().toString(), new TypeToken<MagentoLoginResponse>() {
                }.getType());
                return ApiResponse.success(magentoLoginResponse, RequestType.MAGENTO_LOGIN);
            // Any other recorded request type produces the default error rather than a parsed
            // body.
            default:
                return defaultErrorResult();
        }
    }


    public Single<Boolean> checkConnectivity() {
        return ConnectivityChecker.isConnected();
    }

    /**
     * Error text comes from ApiErrorParser and is tagged with the current requestType, so the
     * caller can tell which request failed.
     */
    public ApiResponse buildBadRequestResult(Object obj) {
        return ApiResponse.error(ApiErrorParser.getErrorText(obj), requestType);
    }

    public ApiResponse unauthorizedResult() {
        return ApiResponse.unauthorized(HttpURLConnection.HTTP_UNAUTHORIZED, requestType);
    }

    
    /**
     * Unlike the other error builders, this one attaches no request type.
     */
    public ApiResponse defaultErrorResult() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), null);
    }

    /**
     * Sets requestType to MAGENTO_LOGIN before calling getSigninToken, so a 200 reply is parsed as
     * MagentoLoginResponse. The email is sent encrypted as the username field.
     */
    public Single<ApiResponse> requestMagentoLogin(String email) {
        requestType = RequestType.MAGENTO_LOGIN;

        JsonObject requestObject = new JsonObject();
        requestObject.addProperty("username", EncryptionHelper.encrypt(email));

        return dataSource.getSigninToken(requestObject)
                .map((this::handleMagentoLoginResponse));
    }
}
