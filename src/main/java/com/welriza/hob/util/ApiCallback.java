/*
 * Receives the outcome of one request: onSuccess gets the mapped ApiResponse, and onFailure gets
 * any error raised before mapping.
 */
package com.welriza.hob.util;

import com.welriza.hob.core.common.ApiResponse;

/**
 * Result of a request sent through ApiRequestService: the mapped answer, or the error that kept
 * the request from being answered.
 */
public interface ApiCallback {
    void onSuccess(ApiResponse response);

    void onFailure(Throwable error);
}
