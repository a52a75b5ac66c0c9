/*
 * Abstract data-binding holder exposing a message text view and a retry text view as public final
 * fields, set once in the constructor after ViewDataBinding receives the root and field count.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ErrorMessageBinding extends ViewDataBinding {

    public final RPTextView messageText;
    public final RPTextView retryText;
    protected ErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,RPTextView tvMsg, RPTextView tvRetry){
        super(_bindingComponent,_root,_localFieldCount);
        this.messageText=tvMsg;
        this.retryText=tvRetry;
    }
}
