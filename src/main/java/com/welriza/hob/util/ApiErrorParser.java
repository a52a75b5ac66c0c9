/*
 * Turns the error body of an unsuccessful Retrofit response into the name of a refused field and a
 * message to show. When no message can be read, it falls back to the app's default error text.
 * getErrorText is the short form that keeps only the message; ApiRequestService uses it for every
 * answer other than 200 and 401.
 */
package com.welriza.hob.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;

import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Reads the server's message out of a failed call. The backend answers a refused request with a
 * JSON body {"message": ...}.
 */
public final class ApiErrorParser {

    private ApiErrorParser() {
    }

    /**
     * response is the Retrofit Response of a call that did not succeed. Without a readable message
     * the default error text is returned.
     */
    public static String getErrorText(Object response) {
        // Index 1 of the pair always holds the message, which is never null or blank.
        return (String) getErrorFieldAndDescription(response).get(1);
    }

    /**
     * The refused field and the server's message, as [field, message]; the field is "" when the
     * body names none (e.g. {"field": "termsAndConditionsAgreed", "message": ...}).
     */
    public static List<Object> getErrorFieldAndDescription(Object response) {
        String field = "";
        String message = null;
        // Anything that is not a Retrofit Response, null included, skips parsing and gets the
        // default text.
        if (response instanceof Response) {
            ResponseBody errorBody = ((Response<?>) response).errorBody();
            if (errorBody != null) {
                try {
                    // string() reads the whole body. A body that fails to parse throws and lands
                    // in the catch, while one that parses to something other than an object is
                    // skipped by the check below.
                    JsonElement body = JsonParser.parseString(errorBody.string());
                    if (body.isJsonObject()) {
                        JsonObject object = body.getAsJsonObject();
                        // Non-primitive values such as nested objects or arrays are ignored, so
                        // the field stays "" and the message stays null.
                        if (object.has("field") && object.get("field").isJsonPrimitive()) {
                            field = object.get("field").getAsString();
                        }
                        if (object.has("message") && object.get("message").isJsonPrimitive()) {
                            message = object.get("message").getAsString();
                        }
                    }
                } catch (Exception e) {
                    // not JSON: the default text below
                }
            }
        }
        // A message of only spaces counts as none, so {"message": "  "} yields the default text.
        if (message == null || message.trim().isEmpty()) {
            message = HobApp.getInstance().getResources().getString(R.string.default_error);
        }
        return Arrays.asList(field, message);
    }
}
