/*
 * Holds the content and header text views of a header layout as final fields that subclasses fill
 * through the protected constructor. It binds no data itself and passes the binding component and
 * local field count straight to ViewDataBinding.
 */
package com.welriza.hob.databinding;

import android.view.View;

public abstract class TextHeaderBinding extends androidx.databinding.ViewDataBinding {
    public final com.welriza.hob.core.util.uiwidget.RPTextView content;
    public final com.welriza.hob.core.util.uiwidget.RPTextView header;

    protected TextHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.welriza.hob.core.util.uiwidget.RPTextView content
            , com.welriza.hob.core.util.uiwidget.RPTextView header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.header = header;
    }
}
