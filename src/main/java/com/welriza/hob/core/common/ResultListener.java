/*
 * Callback that pairs a value with the RequestType describing where it came from.
 */
package com.welriza.hob.core.common;

/**
 * Receives a value together with the kind of action it comes from, e.g. a snackbar's action tap.
 */
public interface ResultListener {
    void onResult(Object value, RequestType type);
}
