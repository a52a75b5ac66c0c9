package com.welriza.hob.util.permission;

/**
 * Both hooks do nothing by default, so subclasses override only what they need.
 */
public abstract class PermissionCallback {
    /**
     * @param newPermissionsGranted true if new permissions to be granted
     */
    public void onPermissionsChecked(boolean newPermissionsGranted) {

    }

    public void onPermissionDenied() {

    }
}
