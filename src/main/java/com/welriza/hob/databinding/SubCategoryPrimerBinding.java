/*
 * Holds final references to a LinearLayout and a TextView, set once by a concrete subclass, and
 * declares no variables or view model.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubCategoryPrimerBinding extends ViewDataBinding {
    public final LinearLayout primerLayout;
    public final TextView subCategoryText;

    protected SubCategoryPrimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout primerLayout, TextView subCategoryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primerLayout = primerLayout;
        this.subCategoryText = subCategoryText;
    }
}
