/*
 * Wraps each AddressApi call in a Single whose map step turns the Retrofit response into an
 * ApiResponse. Add and edit send object bodies through parseObjectResponse, while the country list
 * and pincode calls send array bodies through parseElementResponse. Both parsers dispatch on the
 * HTTP status to the result builders, which tag their result with apiType. validateAddressAsync
 * and checkConnection are independent Singles that never touch apiType.
 */
package com.welriza.hob.address.domain;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.address.data.model.request.AddressRequest;
import com.welriza.hob.address.data.repository.AddressApi;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.util.ApiErrorParser;
import com.welriza.hob.util.Validator;

import io.reactivex.Single;

import retrofit2.Response;

/**
 * Maps address, country and pincode calls into ApiResponse objects tagged with a RequestType.
 * apiType is one field shared by every call. It is set, under a lock, when a result is mapped, so
 * each result carries the type of its own call.
 */
public class AddAddressUseCase extends NetworkBase {

    private final AddressApi addressService;
    /**
     * successResult and fallbackResult switch on this field, so calling either before any response
     * has been mapped throws NullPointerException; the other builders pass it through as the tag,
     * null included.
     */
    private RequestType apiType;

    public AddAddressUseCase(AddressApi addressRemoteData) {
        this.addressService = addressRemoteData;
    }

    /**
     * The mapping step sets apiType, so it tags the result API_ADD_ADDRESS.
     */
    public Single<ApiResponse> addAddress(AddressRequest request) {
        return addressService.addAddress(request)
                .map(response -> {
                    // The lock is this use case itself, shared by all four calls, so per instance
                    // only one response is parsed at a time and no other call can change apiType
                    // midway.
                    synchronized (this) {
                        this.apiType = RequestType.API_ADD_ADDRESS;
                        return onAddAddress(response);
                    }
                });
    }

    public Single<ApiResponse> getCountryList() {
        // The country list endpoint is called with a null argument; its JSON array result goes
        // through onCountryList and is tagged API_COUNTRY_LIST.
        return addressService.getCountryList(null)
                .map(response -> {
                    synchronized (this) {
                        this.apiType = RequestType.API_COUNTRY_LIST;
                        return onCountryList(response);
                    }
                });
    }

    public Single<ApiResponse> editAddress(AddressRequest request) {
        // Uses the same object-body parser as addAddress, so the two share status handling and
        // differ only in the tag set before parsing.
        return addressService.editAddress(request)
                .map(response -> {
                    synchronized (this) {
                        this.apiType = RequestType.API_EDIT_ADDRESS;
                        return onEditAddress(response);
                    }
                });
    }

    public Single<ApiResponse> getPincode(String pinCode) {
        // The pin code is sent as given; this call does not run validateAddress's checks, such as
        // its six-character minimum.
        return addressService.getPincode(pinCode)
                .map(response -> {
                    synchronized (this) {
                        this.apiType = RequestType.API_PINCODE;
                        return onPincode(response);
                    }
                });
    }

    // Unhandled status codes yield the default error
    private ApiResponse parseObjectResponse(Response<JsonObject> response) {
        // Example: 200 gives a success carrying the whole Retrofit Response, 400 an error with the
        // server's message, and 500 the default error, each tagged with apiType.
        int responseCode = response.code();
        // Unlike parseElementResponse, 404 has no case here, so add and edit results with 404 fall
        // through to the default error.
        switch (responseCode) {
            case -1:
                return defaultErrorResult();
            case 200:
                // Passes the Retrofit Response itself, not its body, so subscribers read the body
                // from it.
                return successResult(response);
            case 400:
                return badRequestResult(response);
            case 401:
                return unauthorizedResult();
        }

        return defaultErrorResult();
    }

    // Unhandled status codes yield the default error
    private ApiResponse parseElementResponse(Response<JsonArray> response) {

        // Example for the country list: 404 gives notFound with the server's text tagged
        // API_COUNTRY_LIST, and 401 gives an unauthorized result with code 401.
        int responseCode = response.code();

        switch (responseCode) {
            case -1:
                return defaultErrorResult();
            case 200:
                return successResult(response);
            // 404 goes through fallbackResult, which has no API_PINCODE case, so a pincode 404
            // becomes the default error rather than notFound.
            case 404:
                return fallbackResult(response);
            case 400:
                return badRequestResult(response);
            case 401:
                return unauthorizedResult();
        }

        return defaultErrorResult();
    }

    /**
     * A null response maps to the default error instead of being parsed. The other on* mappers
     * follow the same rule.
     */
    private ApiResponse onAddAddress(Response response) throws Exception {
        if (response != null)
            return parseObjectResponse(response);
        else
            return defaultErrorResult();
    }

    private ApiResponse onCountryList(Response response) throws Exception {
        if (response != null)
            return parseElementResponse(response);
        else
            return defaultErrorResult();
    }

    private ApiResponse onEditAddress(Response response) throws Exception {
        if (response != null)
            return parseObjectResponse(response);
        else
            return defaultErrorResult();
    }

    private ApiResponse onPincode(Response response) throws Exception {
        if (response != null)
            return parseElementResponse(response);
        else
            return defaultErrorResult();
    }

    /**
     * Checks run in this order and the first failure wins. For example, an empty street is
     * reported before a pincode that is too short. A value containing the text "null" anywhere
     * counts as empty, as does a null or "" value.
     */
    private FieldValidateStatus validateAddress(String firstName, String lastName, String phoneNo, String countryId, String regionId, String street, String city, String pincode) {

        // Example: "A" passes the empty test but fails the two-character minimum, and "Annull" is
        // reported as empty because it contains the text null.
        if (firstName == null || firstName.contains("null") || firstName.equals("")) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_fname), RequestType.EMPTY_FIRST_NAME);
        } else if (firstName.length() < 2) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.minimum_first), RequestType.EMPTY_FIRST_NAME);
        } else if (lastName.length() < 2) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.minimum_last), RequestType.EMPTY_LAST_NAME);

        } else if (phoneNo == null || phoneNo.contains("null") || phoneNo.equals("")) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_mobile_error), RequestType.EMPTY_ERROR_MOBILE_NUMBER);
        } else if (TextUtils.isDigitsOnly(phoneNo) && !Validator.isValidPhone(phoneNo, null)) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_mobile), RequestType.EMPTY_ERROR_MOBILE_NUMBER);
        } else if (pincode == null || pincode.contains("null") || pincode.equals("")) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_pincode), RequestType.EMPTY_PINCODE_ERROR);
        } else if (city == null || city.contains("null") || city.equals("")) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_city), RequestType.ERROR_CITY);
        } else if (regionId == null || regionId.contains("null") || regionId.equals("")) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_state), RequestType.EMPTY_STATE_ERROR);
        } else if (street == null || street.contains("null") || street.equals("")) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_address), RequestType.EMPTY_ADDRESS_ERROR);
        } else if (pincode.length() < 6) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.length_error_pincode), RequestType.EMPTY_PINCODE_ERROR);
        }


        return new FieldValidateStatus(true, "", RequestType.SUCCESS);
    }

    /**
     * Any apiType not set by this class's own calls falls to the default error.
     */
    public ApiResponse successResult(Object response) {

        // Each case tags the result with the same constant it matched, so for the four calls here
        // the success type always equals the call's own type.
        switch (apiType) {
            case API_EDIT_ADDRESS:
                return ApiResponse.success(response, RequestType.API_EDIT_ADDRESS);

            case API_PINCODE:
                return ApiResponse.success(response, RequestType.API_PINCODE);

            case API_COUNTRY_LIST:
                return ApiResponse.success(response, RequestType.API_COUNTRY_LIST);

            case API_ADD_ADDRESS:
                return ApiResponse.success(response, RequestType.API_ADD_ADDRESS);

            default:
                return defaultErrorResult();

        }
    }

    public ApiResponse fallbackResult(Object response) {

        // ApiErrorParser.getErrorText is given the whole Retrofit response and supplies the
        // not-found message; the cases differ only in the tag.
        switch (apiType) {
            case API_ADD_ADDRESS:
                return ApiResponse.notFound(ApiErrorParser.getErrorText(response), RequestType.API_ADD_ADDRESS);
            case API_EDIT_ADDRESS:
                return ApiResponse.notFound(ApiErrorParser.getErrorText(response), RequestType.API_EDIT_ADDRESS);
            case API_COUNTRY_LIST:
                return ApiResponse.notFound(ApiErrorParser.getErrorText(response), RequestType.API_COUNTRY_LIST);
            default:
                return defaultErrorResult();

        }
    }

    /**
     * Validation failures come back through the status's flag, message and RequestType.
     */
    public Single<FieldValidateStatus> validateAddressAsync(final String firstName, final String lastName, final String phoneNo, final String countryId, final String regionId, final String street, final String city, final String pincode) {
        // Validation runs when the Single is subscribed, on the subscribing thread, using the
        // strings captured when this method was called; it never emits an error.
        return Single.create(emitter -> emitter.onSuccess(validateAddress(firstName, lastName, phoneNo, countryId, regionId, street, city, pincode)));

    }

    public Single<Boolean> checkConnection() {
        // Delegates to ConnectivityChecker; this use case holds no connection state of its own and
        // sets no apiType.
        return ConnectivityChecker.isConnected();
    }

    public ApiResponse badRequestResult(Object response) {
        // The message is the server's text taken from the response by ApiErrorParser, and the tag
        // is whichever apiType the mapping step set.
        return ApiResponse.error(ApiErrorParser.getErrorText(response), apiType);
    }

    /**
     * The code passed is always 401, tagged with the current apiType.
     */
    public ApiResponse unauthorizedResult() {
        return ApiResponse.unauthorized(401, apiType);
    }

    /**
     * The message comes from R.string.default_error, tagged with whichever apiType was set last.
     */
    public ApiResponse defaultErrorResult() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), apiType);
    }
}
