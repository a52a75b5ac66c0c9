/*
 * Loads attribute metadata for returns, submits return requests through OrderRemoteApi, and checks
 * the chosen condition, reason and resolution values. Each request method stores a RequestType in
 * the shared requestType field. It then maps the Retrofit reply through a null check,
 * routeResponse and parseReturnResponse, which reads that field to choose AttributeMetadata or
 * ReturnOrder as the decoded model. The field is read when the mapping runs, so a pending Single
 * should be mapped before the other request method is called. The error handlers tag their results
 * from the same field.
 */
package com.welriza.hob.order.myorder.domain;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.order.myorder.data.model.ReturnDropResponse.AttributeMetadata;
import com.welriza.hob.order.myorder.data.model.ReturnOrderRequest.ReturnRequest;
import com.welriza.hob.order.myorder.data.model.ReturnOrderResponse.ReturnOrder;
import com.welriza.hob.order.myorder.data.repository.OrderRemoteApi;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.util.Map;

import retrofit2.Response;

public class ReturnOrderUseCase extends NetworkBase {
    private OrderRemoteApi orderRepository;
    /**
     * Written by getReturnDropDown and submitReturnOrder, and read by parseReturnResponse and
     * every error handler.
     */
    private RequestType requestType;

    public ReturnOrderUseCase(OrderRemoteApi myOrderRemoteData) {
        this.orderRepository = myOrderRemoteData;
    }

    /**
     * attributeCode is passed through unchanged, and a 200 reply is decoded as AttributeMetadata.
     */
    public Single<ApiResponse> getReturnDropDown(String attributeCode) {
        requestType = RequestType.DROP_DOWN_RETURN;
        return orderRepository.getReturnAttributeMetadata(attributeCode)
                .map(new Function<Response<JsonObject>, ApiResponse>() {
                    @Override
                    public ApiResponse apply(Response<JsonObject> jsonObjectResponse) throws Exception {
                        return jsonObjectResponse != null ? routeResponse(jsonObjectResponse) : handleDefaultError();
                    }
                });
    }

    /**
     * The map goes to submitReturn as given, and a 200 reply is decoded as ReturnOrder.
     */
    public Single<ApiResponse> submitReturnOrder(Map<String, ReturnRequest> jsonObject) {
        requestType = RequestType.RETURN_ORDER;
        return orderRepository.submitReturn(jsonObject)
                .map(new Function<Response<JsonObject>, ApiResponse>() {
                    @Override
                    public ApiResponse apply(Response<JsonObject> jsonObjectResponse) throws Exception {
                        return jsonObjectResponse != null ? routeResponse(jsonObjectResponse) : handleDefaultError();
                    }
                });
    }

    /**
     * Only 200 reaches parseReturnResponse. Codes 401, 404 and 400 have their own handlers, and -1
     * or any other code falls to the default error.
     */
    private ApiResponse routeResponse(Response<JsonObject> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                return parseReturnResponse(response);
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
     * Turns the body back into its JSON text and parses it with Gson into the class for the
     * current requestType. Any requestType other than these two gives the default error.
     */
    public ApiResponse parseReturnResponse(Object object) {
        switch (requestType) {
            case DROP_DOWN_RETURN:
                AttributeMetadata decodedDropDownResponse = new Gson().fromJson(((Response) object).body().toString(), AttributeMetadata.class);
                return ApiResponse.success(decodedDropDownResponse, requestType);
            case RETURN_ORDER:
                ReturnOrder decodedOrderDetailsResponse = new Gson().fromJson(((Response) object).body().toString(), ReturnOrder.class);
                return ApiResponse.success(decodedOrderDetailsResponse, requestType);
        }
        return handleDefaultError();
    }

    public Single<Boolean> checkConnectivity() {
        return ConnectivityChecker.isConnected();
    }

    public ApiResponse handleBadRequest(Object response) {
        // The message is extracted from the error reply by ApiErrorParser.
        String errorMessage = ApiErrorParser.getErrorText(response);
        return ApiResponse.error(errorMessage, requestType);
    }

    public ApiResponse handleUnauthorized() {
        return ApiResponse.unauthorized(401, requestType);
    }

    public ApiResponse handleNotFound(Object response) {
        // Passes the raw Response on as the not-found payload.
        return ApiResponse.notFound(response, requestType);
    }

    public ApiResponse handleDefaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }

    /**
     * Checks condition, then reason, then resolution, and returns the first failure. Unlike the
     * review checks there is no empty or length test, so "" passes, while null or any value
     * containing the text null fails with that field's type, such as EMPTY_REASON.
     */
    private FieldValidateStatus validateReturnRequest(String condition, String reason, String resolution) {
        if (condition == null || condition.contains("null"))
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_condition), RequestType.EMPTY_CONDITION);
        if (reason == null || reason.contains("null"))
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_reason), RequestType.EMPTY_REASON);
        if (resolution == null || resolution.contains("null"))
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_resolution), RequestType.EMPTY_RESOLUTION);
        return new FieldValidateStatus(true, "", RequestType.SUCCESS);
    }

    public Single<FieldValidateStatus> validateReturnAsync(String condition, String reason, String resolution) {
        // Validation runs on each subscription, not when this method is called. The result is
        // emitted through onSuccess even when a field fails.
        return Single.create(new SingleOnSubscribe<FieldValidateStatus>() {
            @Override
            public void subscribe(io.reactivex.SingleEmitter<FieldValidateStatus> emitter) throws Exception {
                emitter.onSuccess(validateReturnRequest(condition, reason, resolution));
            }
        });
    }
}
