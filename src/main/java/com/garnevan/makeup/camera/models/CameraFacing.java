/*
 * Enum of the two camera sides, each holding a fixed integer code: BACK is 0 and FRONT is 1.
 */
package com.garnevan.makeup.camera.models;

public enum CameraFacing {
    BACK(0),
    FRONT(1);

    private final int value;

    private CameraFacing(int value){

        this.value = value;

    }
    public final int getValue(){

        return this.value;

    }


}
