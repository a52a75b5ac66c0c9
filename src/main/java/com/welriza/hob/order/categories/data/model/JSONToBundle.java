/*
 * Copies a JSONObject into an Android Bundle key by key. The runtime class of each value picks the
 * Bundle put method, and nested objects are copied recursively, so a tree of JSON objects becomes
 * a tree of Bundles.
 */
package com.welriza.hob.order.categories.data.model;

import android.os.Bundle;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONToBundle {

   /**
    * A null jsonObject throws NullPointerException at keys(), and the catch below does not cover
    * it.
    */
   public static Bundle convertJsonToBundle(JSONObject jsonObject) {
      Bundle bundle = new Bundle();

      // If a JSONException is thrown part way through, the keys already copied stay in the
      // returned Bundle.
      try {
         Iterator iterator = jsonObject.keys();
         while (iterator.hasNext()) {
            String key = (String) iterator.next();
            Object value = jsonObject.get(key);

            // Switches on the simple class name of each value. For example, {"n":5,"o":{"s":"x"}}
            // gives putInt("n", 5) and a nested Bundle under "o" that holds s = "x".
            switch (value.getClass().getSimpleName()) {
               case "String":
                  bundle.putString(key, (String) value);
                  break;
               case "Integer":
                  bundle.putInt(key, (Integer) value);
                  break;
               case "Long":
                  bundle.putLong(key, (Long) value);
                  break;
               case "Boolean":
                  bundle.putBoolean(key, (Boolean) value);
                  break;
               case "JSONObject":
                  // Recursion depth follows the JSON nesting, one Bundle per nested object.
                  Bundle nestedBundle = convertJsonToBundle((JSONObject) value);
                  bundle.putBundle(key, nestedBundle);
                  break;
               case "Float":
                  bundle.putFloat(key, (Float) value);
                  break;
               case "Double":
                  bundle.putDouble(key, (Double) value);
                  break;
               default:
                  // Other types, such as a JSONArray, are stored as their JSON text, and a JSON
                  // null as a null String
                  bundle.putString(key, value == JSONObject.NULL ? null : value.toString());
                  break;
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return bundle;
   }
}
