/*
 * Runs one token refresh as soon as it is constructed and reports the outcome to a
 * RefreshCallback. The constructor picks the request by RequestType: RECIPROCII_TOKEN sends a
 * form-encoded refresh_token grant, and MAGENTO_TOKEN sends a JSON body with the encrypted stored
 * email id. Any other type sends nothing and never calls back. Both requests go through
 * ApiRequestService with the caller's CompositeDisposable. Successful replies meet in
 * handleRefreshResponse, which parses the Retrofit body with Gson and writes the new tokens into
 * AppPreferences2 before calling onSuccess.
 */
package com.welriza.hob.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.signup.data.model.response.MagentoLoginResponse;
import com.welriza.hob.signup.data.model.response.SignupResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Response;

public class TokenRefresher {

    private int retryCount = 0;
    private final RefreshCallback refreshCallback;
    private final Context context;
    private final CompositeDisposable disposables;
    /**
     * Read by handleRefreshResponse to choose the response model, so it must match the request
     * that was sent.
     */
    private final RequestType tokenType;

    public TokenRefresher(
            Context context,
            RequestType tokenType,
            CompositeDisposable disposables,
            RefreshCallback authRefereshCallback
    ) {
        this.disposables = disposables;
        this.context = context;
        this.refreshCallback = authRefereshCallback;
        this.tokenType = tokenType;

        // The fields are assigned before this dispatch because the request callbacks read
        // tokenType and refreshCallback.
        if (tokenType == RequestType.RECIPROCII_TOKEN) {
            refreshOAuthToken();
        } else if (tokenType == RequestType.MAGENTO_TOKEN) {
            refreshMagentoToken();
        }
    }

    // -----------------------------
    // MAGENTO TOKEN REFRESH
    // -----------------------------
    private void refreshMagentoToken() {
        JsonObject body = new JsonObject();
        // A stored id that starts with +91 is rewritten in preferences before sending. Note that
        // replace removes every +91 in the string, not only the leading one.
        if(AppPreferences2.getInstance().getEmailId().startsWith("+91")){
            AppPreferences2.getInstance().setEmailId(AppPreferences2.getInstance().getEmailId().replace("+91",""));
        }

        // Only the encrypted username goes into this body; EncryptionHelper does the encryption.
        body.addProperty("username", EncryptionHelper.encrypt(AppPreferences2.getInstance().getEmailId()));

        ApiRequestService.sendJsonRequest(context, disposables, body, new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse responseData) {
                // SUCCESS parses the new tokens. AUTH_FAIL and any other status report failure. A
                // null status calls neither callback method.
                RequestType type = responseData.status;
                if (type != null) {
                    switch (type) {
                        case SUCCESS:
                            handleRefreshResponse(responseData);
                            break;
                        case AUTH_FAIL:
                            handleAuthFailure(responseData);
                            break;
                        default:
                            notifyRefreshFailed();
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // Errors delivered by ApiRequestService become a plain failure.
                notifyRefreshFailed();
            }
        });
    }

    // -----------------------------
    // OAUTH TOKEN REFRESH
    // -----------------------------
    private void refreshOAuthToken() {
        // The refresh token comes from preferences; sendFormRequest sends these entries as form
        // fields.
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "refresh_token");
        map.put("refresh_token", AppPreferences2.getInstance().getRefreshToken());

        ApiRequestService.sendFormRequest(context, disposables, map, new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse responseData) {
                // Same dispatch as the Magento path, so both token types share the response and
                // failure handlers.
                RequestType type = responseData.status;
                if (type != null) {
                    switch (type) {
                        case SUCCESS:
                            handleRefreshResponse(responseData);
                            break;
                        case AUTH_FAIL:
                            handleAuthFailure(responseData);
                            break;
                        default:
                            notifyRefreshFailed();
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                notifyRefreshFailed();
            }
        });
    }

    // -----------------------------
    // RESPONSE HANDLER
    // -----------------------------
    private void handleRefreshResponse(ApiResponse responseData) {
        if (tokenType == RequestType.RECIPROCII_TOKEN) {
            // responseData.data is cast to a Retrofit Response, and its body is turned back into
            // JSON text via toString so Gson can map it onto SignupResponse. A null body throws
            // NullPointerException here.
            SignupResponse response = new Gson()
                    .fromJson(((Response<?>) responseData.data).body().toString(), SignupResponse.class);

            if (response != null) {
                // Save tokens
                AppPreferences2.getInstance().setAccessToken(response.getAccessToken() != null ? response.getAccessToken() : "");
                AppPreferences2.getInstance().setExpiresIn(response.getExpiresIn() != null ? response.getExpiresIn() : "");
                AppPreferences2.getInstance().setRefreshToken(response.getRefreshToken() != null ? response.getRefreshToken() : "");
                AppPreferences2.getInstance().setAccessToken(response.getAccessToken() != null ? response.getAccessToken() : "");
                AppPreferences2.getInstance().setExpiresIn(response.getExpiresIn() != null ? response.getExpiresIn() : "");
                AppPreferences2.getInstance().setRefreshToken(response.getRefreshToken() != null ? response.getRefreshToken() : "");

                // Called only after preferences hold the new tokens, so the caller can act on
                // them.
                refreshCallback.onSuccess();
            } else {
                refreshCallback.onFailure();
            }
        } else if (tokenType == RequestType.MAGENTO_TOKEN) {
            MagentoLoginResponse response = new Gson()
                    .fromJson(((Response<?>) responseData.data).body().toString(),
                            new TypeToken<MagentoLoginResponse>() {}.getType());

            // A missing customer token counts as failure even when parsing succeeds.
            if (response != null && response.getCustomerToken() != null) {
                // Stored with the prefix already applied, e.g. token abc is saved as "Bearer abc".
                AppPreferences2.getInstance().setMagentoToken("Bearer " + response.getCustomerToken());
                AppPreferences2.getInstance().setCustomerId(response.getCustomerId() != null ? response.getCustomerId() : "");
                AppPreferences2.getInstance().setMagentoAdminToken(response.getAdminToken() != null ? response.getAdminToken() : "");
                refreshCallback.onSuccess();
            } else {
                refreshCallback.onFailure();
            }
        }
    }


    /**
     * responseData is not inspected, so an auth rejection is reported the same way as any other
     * failure.
     */
    private void handleAuthFailure(ApiResponse responseData) {
        refreshCallback.onFailure();
    }

    private void notifyRefreshFailed() {
        refreshCallback.onFailure();
    }
}
