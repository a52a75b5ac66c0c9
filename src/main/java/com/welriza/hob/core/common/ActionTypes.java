/*
 * Callback contract for taps on a field's compound drawables.
 */
package com.welriza.hob.core.common;

/**
 * Receives a tap on one of the compound drawables of an input field.
 */
public interface ActionTypes {

    /**
     * Tells the listener which side of the field was tapped, so one callback can serve several
     * icons.
     */
    enum DrawablePosition {
        LEFT, TOP, RIGHT, BOTTOM
    }

    void onDrawableClick(DrawablePosition position);
}
