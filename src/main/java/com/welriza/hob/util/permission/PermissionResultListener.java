/*
 * Single-method callback that hands an integer result to its implementer.
 */
package com.welriza.hob.util.permission;

public interface PermissionResultListener {
    void onPermissionResult(int value);
}
