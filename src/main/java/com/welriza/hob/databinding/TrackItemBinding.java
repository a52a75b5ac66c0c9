/*
 * Keeps final references to one RPButton and a ConstraintLayout, which a concrete subclass passes
 * into the constructor once. The class declares no view model or variables.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;

public abstract class TrackItemBinding extends ViewDataBinding {
    public final RPButton trackItemButton;
    public final ConstraintLayout rootLayout;

    protected TrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RPButton trackItemButton, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackItemButton = trackItemButton;
        this.rootLayout = rootLayout;
    }
}
