/*
 * Abstract binding base that holds four views of a titled row: a container layout, a placeholder
 * TextView, and title and subtitle text views.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class TitledItemBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final TextView placeholder;
    public final RPTextView title;
    public final RPTextView subtitle;

    /**
     * Parameter names differ from the fields: ivInit is stored as placeholder, tvInit as subtitle,
     * and cl as container.
     */
    protected TitledItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout cl, TextView ivInit,
            RPTextView title, RPTextView tvInit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = cl;
        this.placeholder = ivInit;
        this.title = title;
        this.subtitle = tvInit;
    }

}
