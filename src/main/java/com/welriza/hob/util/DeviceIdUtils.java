/*
 * Reads the device's ANDROID_ID setting through the given context's content resolver and returns
 * it as a string.
 */
package com.welriza.hob.util;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdUtils {
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}
