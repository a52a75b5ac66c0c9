/*
 * Keeps app settings and a serialized UserSession in one private SharedPreferences file named
 * app_preference. The session is stored as Gson JSON under PREF_OBJECT, and getModelInstance
 * parses it afresh on each call, so changes to a returned object persist only after setPref. The
 * typed setters and getters reopen the file through HobApp on each call. The getters and
 * getModelInstance also fill the cached sharedPreferences field, and clearPref acts only once that
 * field is set.
 */
package com.welriza.hob.core.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welriza.hob.core.application.HobApp;

public enum AppPreferences {
    INSTANCE;

    private UserSession prefModel;

    private SharedPreferences sharedPreferences;

    private SharedPreferences.Editor sharedPreferenceEditor;

    private String PreferenceName = "app_preference";

    /**
     * Needs sharedPreferences already assigned; returns null when PREF_OBJECT is absent, since the
     * default then yields an empty string.
     */
    private UserSession getPref() {
        Gson gson = new Gson();
        String json = sharedPreferences.getString("PREF_OBJECT", "");
        if (!json.isEmpty()) {
            return gson.fromJson(json, UserSession.class);
        }
        return null;
    }


    private String getStringValue(String key, String defaultValue) {

        sharedPreferences = HobApp.getInstance().getSharedPreferences(PreferenceName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultValue);

    }

    private boolean getBooleanValue(String key, boolean defaultValue) {

        sharedPreferences = HobApp.getInstance().getSharedPreferences(PreferenceName, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defaultValue);

    }

    /**
     * Opens the preferences file directly, so no earlier read is needed.
     */
    public void clearFromPreference(String key) {
        sharedPreferenceEditor = HobApp.getInstance().getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).edit();
        sharedPreferenceEditor.remove(key);
        sharedPreferenceEditor.apply();
    }

    public void clearPref() {
        // Does nothing until a getter or getModelInstance has filled the cached field, so an early
        // call writes nothing.
        if (sharedPreferences != null) {
            // Resets login, tokens, quote id and names, turns notification status on, then saves
            // the whole session back; its other fields keep their stored values.
            UserSession model = INSTANCE.getModelInstance();
            model.setLogin(false);
            model.setNotificationStatus(true);
            model.setAuthToken("");
            model.setRefreshToken("");
            model.setMagentoToken("");
            model.setMagentoAdminToken("");
            model.setQuoteId("");
            model.setFirstName("");
            model.setLastName("");

            setPref(model);
        }

    }

    public UserSession getModelInstance() {
        if (sharedPreferences == null) {
            sharedPreferences = HobApp.getInstance().getSharedPreferences(PreferenceName, Context.MODE_PRIVATE);
        }
        // Saved JSON takes priority and is parsed into a new object. Only when nothing is saved is
        // the in-memory prefModel used, and that same object is reused until a session is saved.
        if (getPref() != null) {
            return getPref();
        }
        if (prefModel == null) {
            prefModel = new UserSession();
        }

        return prefModel;
    }

    public void setBooleanInPreferences(String key, boolean value) {
        sharedPreferenceEditor = HobApp.getInstance().getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).edit();
        sharedPreferenceEditor.putBoolean(key, value).apply();

    }

    @SuppressLint("CommitPrefEdits")
    public void setPref(UserSession wallPref) {
        // apply writes to disk in the background, but the in-memory preferences update at once, so
        // the next getModelInstance already sees this session.
        sharedPreferenceEditor = HobApp.getInstance().getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        String json = gson.toJson(wallPref);
        sharedPreferenceEditor.putString("PREF_OBJECT", json);
        sharedPreferenceEditor.apply();
    }

    public void setStringValueInPreferences(String key, String value) {
        sharedPreferenceEditor = HobApp.getInstance().getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).edit();
        sharedPreferenceEditor.putString(key, value).apply();

    }

    public boolean getBooleanValueFromPreferences(String key) {
        return getBooleanValue(key, false);
    }

    public String getStringValueFromPreferences(String key) {
        return getStringValue(key, "");
    }


}
