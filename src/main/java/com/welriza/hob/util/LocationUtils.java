/*
 * Saves the last known coordinates as strings in AppPreferences2. It also answers two device
 * questions: whether the GPS provider is on, and which language the default locale uses.
 */
package com.welriza.hob.util;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.welriza.hob.core.database.AppPreferences2;

import java.util.Locale;

/**
 * Device location helpers: the last fix is kept in the preferences, where the screens and the
 * request headers read it.
 */
public final class LocationUtils {

    private LocationUtils() {
    }

    public static void saveLocation(Activity activity, double latitude, double longitude) {
        // String.valueOf keeps the full double, so 12.9716 is stored as "12.9716".
        AppPreferences2.getInstance().setCurrentLatitude(String.valueOf(latitude));
        AppPreferences2.getInstance().setCurrentLongitude(String.valueOf(longitude));
    }

    /**
     * Whether the GPS location provider is switched on.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as GPS switched off.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The device's language code, e.g. "en".
     */
    public static String getDeviceLanguage() {
        // Returns only the language part of the default locale, without the country.
        return Locale.getDefault().getLanguage();
    }
}
