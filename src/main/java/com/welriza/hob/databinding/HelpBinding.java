/*
 * Holds a help panel: a ConstraintLayout, dismiss, email and phone text views, and a bottom view.
 * The constructor passes the root and field count to ViewDataBinding and stores each view;
 * parameter and field names differ, so they are matched by position.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class HelpBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout helpLayout;

    @NonNull
    public final RPTextView dismissView;

    @NonNull
    public final RPTextView emailView;

    @NonNull
    public final RPTextView phoneView;

    /**
     * Typed only as View, so code that needs a specific widget must cast it.
     */
    @NonNull
    public final View bottomView;

    protected HelpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clHelp
            , RPTextView tvDismiss
            , RPTextView tvEmail
            , RPTextView tvPhoneNo
            , View viewBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpLayout = clHelp;
        this.dismissView = tvDismiss;
        this.emailView = tvEmail;
        this.phoneView = tvPhoneNo;
        this.bottomView = viewBottom;
    }

}
