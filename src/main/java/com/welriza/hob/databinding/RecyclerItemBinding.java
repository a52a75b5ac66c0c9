/*
 * Exposes an item layout's text view and nested RecyclerView as final public fields, set once in
 * the constructor after ViewDataBinding receives the binding component, root view and field count;
 * it declares no bound variables or setters.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class RecyclerItemBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerChild;
    public final RPTextView tvItem;

    protected RecyclerItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerChild
        , com.welriza.hob.core.util.uiwidget.RPTextView tvItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerChild = recyclerChild;
        this.tvItem = tvItem;
    }

}
