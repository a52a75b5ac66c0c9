/*
 * Keeps final references to a list row's text view and divider, set once by the protected
 * constructor; with no view model slot or abstract method, it carries no state beyond the two
 * views.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ListItemBinding extends ViewDataBinding {

    public final RPTextView tvItem;

    public final View itemDivider;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RPTextView tvItem,
            View itemDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem = tvItem;
        this.itemDivider = itemDivider;
    }

}
