/*
 * Builds each outcome only through static factories, and each factory fixes the status: SUCCESS
 * for both success and create, then FAIL, NO_DATA, DEFAULT_ERROR, AUTH_FAIL or LOADING. All fields
 * are final, so a response never changes once built. Because data holds either the model or a
 * message, a reader must check status before using data as a model.
 */
package com.welriza.hob.core.common;

/**
 * Result of one request as the use cases hand it to the view models: the outcome in status, the
 * request it answers in requestType (may be null) and in data the model on success or the message
 * to show on failure.
 */
public class ApiResponse<T> {

    /**
     * The outcome reuses the RequestType enum, and it is never null because every factory passes a
     * constant.
     */
    public final RequestType status;
    public final T data;
    public final RequestType requestType;

    @SuppressWarnings("unchecked")
    private ApiResponse(RequestType status, Object data, RequestType requestType) {
        this.status = status;
        // This cast is unchecked because of erasure. Nothing checks data against T here, so a
        // mismatch shows up later as a ClassCastException where the caller reads data as T.
        this.data = (T) data;
        this.requestType = requestType;
    }

    /**
     * Builds the same result as create; only the argument order differs.
     */
    public static ApiResponse success(Object data, RequestType requestType) {
        return new ApiResponse(RequestType.SUCCESS, data, requestType);
    }

    /**
     * A successful result read from the local database, tagged with requestType.
     */
    public static ApiResponse create(RequestType requestType, Object data) {
        return new ApiResponse(RequestType.SUCCESS, data, requestType);
    }

    /**
     * A failed request; message is the text the screen shows.
     */
    public static ApiResponse error(Object message, RequestType requestType) {
        return new ApiResponse(RequestType.FAIL, message, requestType);
    }

    /**
     * The server knows nothing under the request (HTTP 404); message tells what is missing.
     */
    public static ApiResponse notFound(Object message, RequestType requestType) {
        return new ApiResponse(RequestType.NO_DATA, message, requestType);
    }

    /**
     * No answer the request could be read from (no response, or a code the use case does not
     * map); message is the generic error text.
     */
    public static ApiResponse defaultError(Object message, RequestType requestType) {
        return new ApiResponse(RequestType.DEFAULT_ERROR, message, requestType);
    }

    /**
     * The server refused the session (HTTP 401): the caller refreshes the token and retries.
     */
    public static ApiResponse unauthorized(int code, RequestType requestType) {
        // Data is left null, as in loading, so data must not be read when the status is AUTH_FAIL.
        return new ApiResponse(RequestType.AUTH_FAIL, null, requestType);
    }

    /**
     * The request has started and no answer has arrived yet.
     */
    public static ApiResponse loading(RequestType requestType) {
        return new ApiResponse(RequestType.LOADING, null, requestType);
    }
}
