/*
 * Callback that delivers two string results together in a single call.
 */
package com.welriza.hob.util;

/**
 * Hands back a pair of strings, e.g. a filter group's code and the chosen option's id.
 */
public interface StringPairCallback {
    void onResult(String first, String second);
}
