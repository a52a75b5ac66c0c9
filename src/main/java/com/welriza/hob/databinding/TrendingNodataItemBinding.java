/*
 * Abstract binding base holding one RPTextView for a trending no-data row. The subclass
 * constructor supplies that view and the slot count, and the field cannot change after it is
 * assigned.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes only tvCatName. localFieldCount goes straight to the base class and sizes a subclass's
 * LiveData slots.
 */
public abstract class TrendingNodataItemBinding extends ViewDataBinding {

    // views
    public final com.welriza.hob.core.util.uiwidget.RPTextView tvCatName;

    protected TrendingNodataItemBinding(Object bindingComponent, View root, int localFieldCount
            , com.welriza.hob.core.util.uiwidget.RPTextView tvCatName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvCatName = tvCatName;
    }
}
