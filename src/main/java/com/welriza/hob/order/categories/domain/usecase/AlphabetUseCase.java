/*
 * Fetches every brand and groups the brands for an A to Z listing. loadAlphabetModels sets
 * requestType, requests the brand array, and maps the Retrofit Response through a null check and a
 * status-code switch. On a 200 response, parseAlphabetModels turns the letter-keyed JSON into
 * AlphabetModel groups. buildCharIndex takes those groups and produces a 27-entry index of '#'
 * plus A to Z, flagging each letter that matches a group title. The requestType field is read by
 * the result builder and every error builder, so parseResponse needs loadAlphabetModels to have
 * run first.
 */
package com.welriza.hob.order.categories.domain.usecase;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.order.categories.data.model.AlphabetCharModel;
import com.welriza.hob.order.categories.data.model.AlphabetModel;
import com.welriza.hob.order.categories.data.model.BrandA_ZModel;
import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import com.welriza.hob.util.ApiErrorParser;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class AlphabetUseCase extends NetworkBase {
    private CategoriesRemoteData remoteData;
    private RequestType requestType;
    /**
     * Reused by every buildAlphabetChars call, which clears and refills it.
     */
    private List<AlphabetCharModel> alphabetChars = new ArrayList<>();

    public AlphabetUseCase(CategoriesRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    /**
     * Produces 27 entries: '#' at index 0, created with true, then A through Z at indexes 1 to 26,
     * each created with false.
     */
    private List<AlphabetCharModel> buildAlphabetChars() {
        alphabetChars.clear();
        alphabetChars.add(new AlphabetCharModel("#", true));
        for (char i = 'A'; i <= 'Z'; i++) {
            alphabetChars.add(new AlphabetCharModel(String.valueOf(i), false));
        }
        return alphabetChars;
    }

    /**
     * Loads the brands grouped by their initial letter.
     */
    public Single<ApiResponse> loadAlphabetModels() {
        // Set before the request because parseResponse and every error builder read it once the
        // response arrives.
        requestType = RequestType.OFFER_LIST;
        return remoteData.fetchAllBrands(null)
                .map(response -> handleResult(response));
    }

    public ApiResponse parseResponse(Object responseData) {
        switch (requestType) {
            case OFFER_LIST:
                // body() is a Gson JsonArray. Its toString gives the JSON text, which org.json
                // then parses again in parseAlphabetModels.
                List<AlphabetModel> alphabetModels = parseAlphabetModels(((Response) responseData).body().toString());
                return ApiResponse.success(alphabetModels, requestType);

        }

        // Reached for any requestType other than OFFER_LIST.
        return defaultError();
    }

    private ApiResponse handleResult(Response response) throws Exception {
        if (response != null) {
            return handleResponseCode(response);
        }
        return defaultError();
    }

    /**
     * Maps the HTTP status code of the response to a result.
     */
    private ApiResponse handleResponseCode(Response<JsonArray> response) {
        int code = response.code();
        switch (code) {
            // -1 gets the default error, as does any code not listed, such as 500 or 403.
            case -1:
                return defaultError();
            case 200:
                return parseResponse(response);
            case 404:
                // Unlike the 400 case, the whole Response is passed on as the error payload
                // without going through ApiErrorParser.
                return handleFailure(response);
            case 400:
                return handleError(response);
            case 401:
                return unauthorizedError();
            default:
                return defaultError();
        }
    }

    /**
     * For response code 400.
     */
    public ApiResponse handleError(Object response) {
        return ApiResponse.error(ApiErrorParser.getErrorText(response), requestType);
    }

    /**
     * For response code 401.
     */
    public ApiResponse unauthorizedError() {
        return ApiResponse.unauthorized(401, requestType);
    }

    /**
     * For response code 404.
     */
    public ApiResponse handleFailure(Object errorBody) {
        return ApiResponse.error(errorBody, requestType);
    }

    public ApiResponse defaultError() {
        return ApiResponse.defaultError(HobApp.getInstance().getResources().getString(R.string.default_error), requestType);
    }

    /**
     * Checks the internet connection.
     */
    public Single<Boolean> isNetworkAvailable() {
        return ConnectivityChecker.isConnected();
    }

    /*
     * Parses the raw JSON string: the first object's keys are letters, each mapped to an array of brands.
     */
    private List<AlphabetModel> parseAlphabetModels(String jsonData) {
        List<AlphabetModel> alphabetModels = new ArrayList<>();

        try {
            JSONArray alphabetJsonArray = new JSONArray(jsonData);

            // Only the first element is read. An empty array makes getJSONObject throw, and the
            // catch below then returns an empty list.
            JSONObject firstObject = alphabetJsonArray.getJSONObject(0);

            Iterator<String> keys = firstObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A key whose value is not an array throws here and ends the loop, but the groups
                // gathered before that key are still returned.
                JSONArray arrayValue = firstObject.getJSONArray(key);
                // Skips empty arrays and arrays of plain values. For example, {"A":[{...}],"B":[]}
                // yields only the A group.
                if (arrayValue.length() > 0 && arrayValue.get(0) instanceof JSONObject) {
                    // The anonymous TypeToken keeps the List<BrandA_ZModel> element type for Gson,
                    // and a new Gson is created for each key.
                    List<BrandA_ZModel> children = new Gson().fromJson(arrayValue.toString(), new TypeToken<List<BrandA_ZModel>>() {
                    }.getType());

                    AlphabetModel alphabetModel = new AlphabetModel();
                    alphabetModel.setTitle(key);
                    alphabetModel.setList(children);
                    alphabetModels.add(alphabetModel);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return alphabetModels;
    }

    /**
     * Builds the letter index, marking the letters that have brands.
     */
    public List<AlphabetCharModel> buildCharIndex(List<AlphabetModel> alphabetModels) {
        // The list is copied so that a later buildAlphabetChars call, which clears the shared
        // field, cannot empty an index already returned. The entries themselves are the same
        // objects, so setHaveChild changes both lists.
        List<AlphabetCharModel> charIndex = new ArrayList<>(buildAlphabetChars());
        charIndex.get(0).setHaveChild(true);
        for (AlphabetModel alphabetModel :
                alphabetModels) {
            // The loop starts at 1 to skip '#', which is flagged above. The comparison ignores
            // case: titles "b" and "Z" flag B at index 2 and Z at index 26, while a title like
            // "0-9" flags nothing.
            for (int i = 1; i < charIndex.size(); i++) {
                if (alphabetModel.getTitle().equalsIgnoreCase(charIndex.get(i).getTitle())) {
                    charIndex.get(i).setHaveChild(true);
                    break;
                }
            }
        }
        return charIndex;
    }
}
