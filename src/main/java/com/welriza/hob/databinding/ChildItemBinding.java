/*
 * Abstract binding base that keeps a child item's layout and title text view, set once by the
 * constructor.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class ChildItemBinding extends ViewDataBinding {

    public final ConstraintLayout childItemLayout;

    public final RPTextView titleText;

    protected ChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout childItemLayout, RPTextView tvTitle) {
        // _localFieldCount is passed to ViewDataBinding as the number of observable slots a
        // concrete subclass may use.
        super(_bindingComponent, _root, _localFieldCount);
        this.childItemLayout = childItemLayout;
        this.titleText = tvTitle;
    }

}
