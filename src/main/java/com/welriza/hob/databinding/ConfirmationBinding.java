/*
 * Holds the views of a confirmation screen: a confirm button, a NestedScrollView root, an included
 * toolbar binding and two text views. The constructor passes the root and field count to
 * ViewDataBinding and stores each argument in order.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final RPButton confirmButton;

    @NonNull
    public final NestedScrollView rootView;

    /**
     * The toolbar is a nested binding for an included layout, not a plain view.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final RPTextView textView;

    @NonNull
    public final RPTextView thankYouView;

    protected ConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RPButton btConfirm
            , NestedScrollView rootView
            , LayoutToolbarBinding toobar
            , RPTextView tvText
            , RPTextView tvThank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter names differ from the field names, so arguments are matched by position.
        this.confirmButton = btConfirm;
        this.rootView = rootView;
        this.toolbar = toobar;
        this.textView = tvText;
        this.thankYouView = tvThank;
    }

}
