/*
 * Declares the base binding for a header row with a check box and a title text inside a
 * ConstraintLayout. A subclass supplies the three resolved views to the protected constructor,
 * which keeps them as public final fields.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class CheckHeaderBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final ConstraintLayout clHeader;
    public final RPTextView headText;

    protected CheckHeaderBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, ConstraintLayout clHeader, RPTextView headText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.clHeader = clHeader;
        this.headText = headText;
    }
}
