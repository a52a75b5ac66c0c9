/*
 * Holds four RPTextViews of a countdown layout: an ends-in label plus hours, minutes and seconds.
 * It has no variables or view model, so callers write text into these fields directly.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class CountdownTimerBinding extends ViewDataBinding {

    public final RPTextView endsIn;

    public final RPTextView hours;

    public final RPTextView minutes;

    public final RPTextView seconds;

    protected CountdownTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RPTextView tvEndsIn, RPTextView tvHours, RPTextView tvMinutes, RPTextView tvSeconds) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor parameters carry a tv prefix that the public fields drop, so tvEndsIn
        // becomes endsIn.
        this.endsIn = tvEndsIn;
        this.hours = tvHours;
        this.minutes = tvMinutes;
        this.seconds = tvSeconds;
    }
}
