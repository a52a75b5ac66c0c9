/*
 * Enum of four device rotations in right-angle steps, declared in order from 0 to 270.
 */
package com.garnevan.makeup.camera.models;

public enum DeviceRotation {
    ANGLE_0,
    ANGLE_90,
    ANGLE_180,
    ANGLE_270,
}
