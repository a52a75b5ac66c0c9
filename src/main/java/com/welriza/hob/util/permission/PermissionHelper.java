/*
 * Enum singleton that checks a group of runtime permissions. Depending on the result, it reports
 * through PermissionCallback that they are held, requests them, or reports denial. Both public
 * check methods go through check with a fixed group. When a request is made, no callback fires
 * here; the system's answer comes back to the activity under requestCode.
 */
package com.welriza.hob.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and requests the runtime permissions the screens need. A request's answer arrives in the
 * activity's onRequestPermissionsResult under the caller's request code; what the screen does not
 * handle itself it hands back to onRequestPermissionsResult here.
 */
public enum PermissionHelper {
    INSTANCE;

    /**
     * Both location levels are checked and requested together.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] RECEIVE_SMS = {Manifest.permission.RECEIVE_SMS};

    /**
     * Reports onPermissionsChecked(false) when fine and coarse location are already held.
     * Otherwise asks for both under requestCode when request is true, else reports
     * onPermissionDenied.
     */
    public void checkLocationPermissions(Activity activity, PermissionCallback callback, boolean request, int requestCode) {
        check(activity, LOCATION, callback, request, requestCode);
    }

    public void checkReceiveSmsPermissions(Activity activity, PermissionCallback callback, boolean request, int requestCode) {
        check(activity, RECEIVE_SMS, callback, request, requestCode);
    }

    /**
     * A request the screen did not accept as granted: the listener gets its request code.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, PermissionResultListener listener) {
        // Only the request code is passed on; the permissions and results arrays are not read
        // here, so the listener tells cases apart by code alone.
        listener.onPermissionResult(requestCode);
    }

    private void check(Activity activity, String[] permissions, PermissionCallback callback, boolean request, int requestCode) {
        // Every permission in the group must be held; a single missing one makes the whole group
        // count as not granted.
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            callback.onPermissionsChecked(false);
        } else if (request) {
            // The whole group is requested, including any permission already held.
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else {
            callback.onPermissionDenied();
        }
    }
}
