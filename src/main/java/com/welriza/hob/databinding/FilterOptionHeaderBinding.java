/*
 * Keeps final, typed references to a filter header's views, handed in once by a concrete
 * subclass's constructor so callers need no view lookups. The views are two LinearLayouts, an
 * expand ImageView and a title RPTextView. The class binds no variables of its own.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class FilterOptionHeaderBinding extends ViewDataBinding {
    public final LinearLayout filterHeaderLayout;
    public final ImageView expandIcon;
    public final LinearLayout optionContainerLayout;
    public final RPTextView titleText;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass watches.
     */
    protected FilterOptionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout filterHeaderLayout, ImageView expandIcon,
                                        LinearLayout optionContainerLayout, RPTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterHeaderLayout = filterHeaderLayout;
        this.expandIcon = expandIcon;
        this.optionContainerLayout = optionContainerLayout;
        this.titleText = titleText;
    }
}
