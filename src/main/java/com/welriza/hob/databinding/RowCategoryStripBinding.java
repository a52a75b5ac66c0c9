/*
 * Wraps a row layout that shows one title view, which the subclass constructor passes in once and
 * which stays fixed for the binding's lifetime.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Binding for a single title text view; it declares no variables.
 */
public abstract class RowCategoryStripBinding extends ViewDataBinding {
    public final RPTextView titleText;

    protected RowCategoryStripBinding(Object _bindingComponent, View _root, int _localFieldCount, RPTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

}
