/*
 * Receives an upload's outcome: either the response body as JSON text or an error message.
 */
package com.garnevan.makeup.utils;

public interface UploadCallback {
    void onSuccess(String data);
    void onFailure(String err);
}
