/*
 * Runs the checkout steps against ConfirmationService: generating an OTP for a quote, placing an
 * order, and fetching a checksum, an increment id or the order status. Each public call stores its
 * RequestType in currentRequest and returns a Single. The Single's Response passes a null check,
 * then a status switch with one variant per body type, and on 200 goes to mapResult, which chooses
 * the parsing by currentRequest. Other outcomes become logged error, not-found, unauthorized or
 * default results, tagged with the stored type.
 */
package com.welriza.hob.cart.confirmation.domain;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.cart.confirmation.data.model.OrderConfirmation;
import com.welriza.hob.cart.confirmation.data.model.OrderDetails;
import com.welriza.hob.cart.confirmation.data.model.OrderResponse;
import com.welriza.hob.cart.confirmation.data.model.PayuSdkConfig;
import com.welriza.hob.cart.confirmation.data.model.payment.PaymentDetails;
import com.welriza.hob.cart.confirmation.data.repository.ConfirmationService;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import retrofit2.Response;

public class CheckoutUseCase extends NetworkBase {
    /**
     * Shared by every request method and read at map time; starting a second request before the
     * first response arrives changes how that first response is parsed and tagged.
     */
    private RequestType currentRequest;
    /**
     * Null when built with the no-argument constructor; the request methods need the
     * ConfirmationService constructor.
     */
    private ConfirmationService remoteData;

    public CheckoutUseCase() {
    }

    /**
     * Codes other than 200, 404, 401 and 400 return the default error; the JsonObject and String variants below
     * behave the same.
     */
    private ApiResponse handleElementResponse(Response<JsonArray> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                return mapResult(response);

            case 404:
                return handleNotFound(response);

            case 401:
                return handleUnauthorized();

            case 400:
                return handleBadRequest(response);

            case -1:
                return handleDefaultError();

        }
        return handleDefaultError();
    }

    private ApiResponse handleObjectResponse(Response<JsonObject> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                return mapResult(response);

            case 404:
                return handleNotFound(response);

            case 401:
                return handleUnauthorized();

            case 400:
                return handleBadRequest(response);

            case -1:
                return handleDefaultError();

        }
        return handleDefaultError();
    }

    private ApiResponse handleStringResponse(Response<String> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200:
                return mapResult(response);

            case 404:
                return handleNotFound(response);

            case 401:
                return handleUnauthorized();

            case 400:
                return handleBadRequest(response);

            case -1:
                return handleDefaultError();

        }
        return handleDefaultError();
    }

    /**
     * A null response maps to the default error; the checksum, increment-id, order-status and
     * place-order mappers below follow the same pattern for their body types.
     */
    private ApiResponse mapOtpResponse(Response<JsonArray> response) throws Exception {
        if (response != null) {
            return handleElementResponse(response);
        }
        return handleDefaultError();
    }

    private ApiResponse mapChecksumResponse(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return handleObjectResponse(response);
        }
        return handleDefaultError();
    }

    private ApiResponse mapIncrementIdResponse(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return handleObjectResponse(response);
        }
        return handleDefaultError();
    }

    private ApiResponse mapOrderStatusResponse(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return handleObjectResponse(response);
        }
        return handleDefaultError();
    }

    private ApiResponse mapPlaceOrderResponse(Response<String> response) throws Exception {
        if (response != null) {
            return handleStringResponse(response);
        }
        return handleDefaultError();
    }

    /**
     * Supplies the service that every request method builds its Single from.
     */
    public CheckoutUseCase(ConfirmationService remoteData) {
        this.remoteData = remoteData;
    }


    /**
     * Sends a JSON body with a single quoteId property, such as {"quoteId":"Q1"}; a null quoteId
     * is added as a JSON null by JsonObject.addProperty.
     */
    public Single<ApiResponse> generateOtpCod(String quoteId) {
        currentRequest = RequestType.API_GENERATE_OTP_COD;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("quoteId", quoteId);
        return remoteData.generateOtpCod(jsonObject).map(
                response -> mapOtpResponse(response));
    }


    /**
     * Passes the order id straight to the service; a 200 body is parsed into the SDK config model.
     */
    public Single<ApiResponse> fetchChecksum(int orderId) {
        currentRequest = RequestType.FETCH_CHECKSUM;
        return remoteData.fetchChecksum(orderId).map(
                response -> mapChecksumResponse(response));
    }

    /**
     * A 200 body is parsed into an OrderConfirmation.
     */
    public Single<ApiResponse> fetchIncrementId(String id) {
        currentRequest = RequestType.GET_INCREMENT_ID;
        return remoteData.fetchIncrementId(id).map(
                response -> mapIncrementIdResponse(response));
    }

    /**
     * Passes the given OrderResponse as the request model; a 200 body is parsed into OrderDetails.
     */
    public Single<ApiResponse> fetchOrderStatus(OrderResponse orderStatusReqModel) {
        currentRequest = RequestType.API_ORDER_STATUS;
        return remoteData.fetchOrderStatus(orderStatusReqModel).map(
                response -> mapOrderStatusResponse(response));
    }

    /**
     * A 200 body is read back as a String order id.
     */
    public Single<ApiResponse> placeOrder(PaymentDetails model) {
        currentRequest = RequestType.PLACE_ORDER;
        return remoteData.placeOrder(model).map(
                response -> mapPlaceOrderResponse(response));
    }

    /**
     * Each parsing branch converts the body with toString and re-parses it with a fresh Gson. If
     * the JSON text does not fit the target type, Gson throws and the Single errors instead of
     * emitting an ApiResponse.
     */
    public ApiResponse mapResult(Object response) {
        ApiResponse result;
        Gson gson = new Gson();
        switch (currentRequest) {
            case PLACE_ORDER:
                // For example, a body of 1000123 is read back as the string "1000123".
                String orderId = gson.fromJson(((Response<?>) response).body().toString(), new TypeToken<String>() {
                }.getType());
                result = ApiResponse.success(orderId, RequestType.PLACE_ORDER);
                break;


            case FETCH_CHECKSUM:
                PayuSdkConfig responseParsed = gson.fromJson(((Response<?>) response).body().toString(), new TypeToken<PayuSdkConfig>() {
                }.getType());
                result = ApiResponse.success(responseParsed, RequestType.FETCH_CHECKSUM);
                break;

            case API_ORDER_STATUS:
                OrderDetails orderStatusResponse = gson.fromJson(((Response<?>) response).body().toString(), new TypeToken<OrderDetails>() {
                }.getType());
                result = ApiResponse.success(orderStatusResponse, RequestType.API_ORDER_STATUS);
                break;

            // The whole Response object becomes the payload rather than a parsed body, so
            // subscribers receive the status and headers as well.
            case API_GENERATE_OTP_COD:
                result = ApiResponse.success(response, RequestType.API_GENERATE_OTP_COD);
                break;

            // As in the OTP branch, the payload is the raw Response.
            case FETCH_CART_LIST:
                result = ApiResponse.success(response, RequestType.FETCH_CART_LIST);
                break;
            case GET_INCREMENT_ID:
                OrderConfirmation list = gson.fromJson(((Response<?>) response).body().toString(), new TypeToken<OrderConfirmation>() {
                }.getType());
                result = ApiResponse.success(list, RequestType.GET_INCREMENT_ID);
                break;
            // Request types with no branch here yield the default error, even after a 200.
            default:
                result = handleDefaultError();
        }

        return result;
    }

    /**
     * Emits only the connectivity state from ConnectivityChecker.
     */
    public Single<Boolean> checkLogin() {
        return ConnectivityChecker.isConnected();
    }

    /**
     * Logs the raw response, then wraps the parsed error text in an error result.
     */
    public ApiResponse handleBadRequest(Object response) {
        Log.d("response400", "response" + response.toString());
        return ApiResponse.error(ApiErrorParser.getErrorText(response), currentRequest);
    }

    /**
     * Builds a 401 unauthorized result without reading the body.
     */
    public ApiResponse handleUnauthorized() {
        Log.d("response401", "response");
        return ApiResponse.unauthorized(401, currentRequest);
    }

    /**
     * Logs the response and wraps the parsed error text in a not-found result.
     */
    public ApiResponse handleNotFound(Object response) {
        Log.d("response404", "response" + response.toString());
        return ApiResponse.notFound(ApiErrorParser.getErrorText(response), currentRequest);
    }

    /**
     * Covers null responses, unlisted codes including -1, and unmatched request types, and returns
     * the localized default error message.
     */
    public ApiResponse handleDefaultError() {
        Log.d("responseDefault", "response");
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), currentRequest);
    }

}
