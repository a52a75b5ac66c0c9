/*
 * Holds typed references to the views of a confirmation screen layout: a button, a text view, a
 * scrolling root and a nested toolbar binding. A subclass supplies every view through the
 * protected constructor, which stores each in a final field, so callers reach them directly
 * instead of looking views up by id.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ConfirmScreenBinding extends ViewDataBinding {
    @NonNull
    public final RPButton btConfirm;
    @NonNull
    public final NestedScrollView rootView;
    /**
     * toobar is an LayoutToolbarBinding, a nested binding rather than a View. Its views are reached
     * through it.
     */
    @NonNull
    public final LayoutToolbarBinding toobar;
    @NonNull
    public final RPTextView tvText;

    protected ConfirmScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RPButton btConfirm, NestedScrollView rootView, LayoutToolbarBinding toobar, RPTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirm = btConfirm;
        this.rootView = rootView;
        this.toobar = toobar;
        this.tvText = tvText;
    }

}
