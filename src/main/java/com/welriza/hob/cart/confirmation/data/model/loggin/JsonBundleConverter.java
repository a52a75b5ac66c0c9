/*
 * Flattens the top level of a JSON object string into an Android Bundle, one entry per key,
 * choosing the Bundle put method by the runtime class of each parsed value. Nested objects and
 * arrays are not walked; they are stored as their JSON text.
 */
package com.welriza.hob.cart.confirmation.data.model.loggin;

import android.os.Bundle;

import java.util.Iterator;

import org.json.JSONException;

public class JsonBundleConverter {
    public static Bundle toBundle(String jsonString) {
        Bundle bundle = new Bundle();

        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(jsonString);
            Iterator<String> keys = jsonObject.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jsonObject.get(key);

                // Dispatches on the simple class name, so {"qty":2,"price":9.5,"ok":true} gives
                // putInt for qty, putDouble for price and putBoolean for ok.
                switch (value.getClass().getSimpleName()) {
                    case "String":
                        bundle.putString(key, (String) value);
                        break;
                    case "Integer":
                        bundle.putInt(key, (int) value);
                        break;
                    case "Boolean":
                        bundle.putBoolean(key, (boolean) value);
                        break;
                    case "Long":
                        bundle.putLong(key, (long) value);
                        break;
                    case "Float":
                        bundle.putFloat(key, (float) value);
                        break;
                    case "Double":
                        bundle.putDouble(key, (double) value);
                        break;
                    case "JSONObject":
                        // Directly assign JSONObject as a String
                        bundle.putString(key, value.toString());
                        break;
                    case "JSONArray":
                        // Directly assign JSONArray as a String
                        bundle.putString(key, value.toString());
                        break;
                    // Any other class lands here, so the stored string is the class name instead
                    // of the value.
                    default:
                        // Fallback for unexpected types: store the type name
                        bundle.putString(key, value.getClass().getSimpleName());
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return bundle;
    }
}
