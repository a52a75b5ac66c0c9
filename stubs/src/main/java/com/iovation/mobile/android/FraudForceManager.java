/*
 * Stand-in for the iovation FraudForce SDK's FraudForceManager, which no public registry serves.
 * Only the members the app calls are here. The real SDK collects a device fingerprint; this
 * stand-in collects nothing and answers a blackbox that names the device as unknown.
 */
package com.iovation.mobile.android;

import android.content.Context;

public class FraudForceManager {

    private static final FraudForceManager INSTANCE = new FraudForceManager();

    private FraudForceManager() {
    }

    public static FraudForceManager getInstance() {
        return INSTANCE;
    }

    /**
     * The context is ignored, and every call answers the same fixed string, while the SDK builds
     * the blackbox from the device.
     */
    public String getBlackbox(Context context) {
        return "unknown-device";
    }
}
