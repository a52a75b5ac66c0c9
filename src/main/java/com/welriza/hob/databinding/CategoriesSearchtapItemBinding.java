/*
 * Stores the category name text view once, in a public final field that callers read directly,
 * while ViewDataBinding handles everything else.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Base for bindings of a layout holding tvCatName. Subclasses pass in the view and the number of
 * observables they track.
 */
public abstract class CategoriesSearchtapItemBinding extends ViewDataBinding {

    public final RPTextView tvCatName;

    protected CategoriesSearchtapItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RPTextView tvCatName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCatName = tvCatName;
    }

}
