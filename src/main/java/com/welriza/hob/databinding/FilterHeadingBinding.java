/*
 * Holds final references to a heading layout and its two text views, handed over once by a
 * subclass at construction. It adds no binding logic; the data-binding arguments go straight to
 * ViewDataBinding.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FilterHeadingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout filterLayouts;
    @NonNull
    public final com.welriza.hob.core.util.uiwidget.RPTextView tvHeading;
    @NonNull
    public final com.welriza.hob.core.util.uiwidget.RPTextView tvSubHeading;

    /**
     * The three views arrive already resolved from the inflated root, and none is checked for null
     * here.
     */
    protected FilterHeadingBinding(Object bindingComponent, View root, int localFieldCount,
                                   ConstraintLayout filterLayouts, com.welriza.hob.core.util.uiwidget.RPTextView tvHeading, com.welriza.hob.core.util.uiwidget.RPTextView tvSubHeading) {
        super(bindingComponent, root, localFieldCount);
        this.filterLayouts = filterLayouts;
        this.tvHeading = tvHeading;
        this.tvSubHeading = tvSubHeading;
    }

}
