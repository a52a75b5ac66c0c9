/*
 * Binding base for a layout that exposes no child views or variables.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainLayoutBinding extends ViewDataBinding {

    protected PlainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
