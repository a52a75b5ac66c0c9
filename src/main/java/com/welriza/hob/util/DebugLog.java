/*
 * Static wrappers over android.util.Log. Each message is tagged with the caller class's simple
 * name and is dropped when the enabled flag is false.
 */
package com.welriza.hob.util;

import android.util.Log;

public class DebugLog {

    /**
     * Checked by both methods and true by default, so messages are logged unless this is changed.
     */
    private static boolean enabled = true;

    /**
     * Logs a debug message
     */
    public static void log(final Class<?> pClassName, final String MSG) {
        if (enabled) {
            // A null pClassName throws NullPointerException here.
            Log.d(pClassName.getSimpleName(), MSG);
        }
    }

    /**
     * Logs an error message
     */
    public static void logError(final Class<?> pClassName, final String MSG) {
        if (enabled) {
            Log.e(pClassName.getSimpleName(), MSG);
        }
    }
}
