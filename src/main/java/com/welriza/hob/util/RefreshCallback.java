/*
 * Two-outcome listener that TokenRefresher notifies once a token refresh succeeds or fails.
 */
package com.welriza.hob.util;

public interface RefreshCallback {
    void onSuccess();
    void onFailure();
}
