/*
 * Holds the typeRadioButton and typeText views passed in; it declares no variables and no binding
 * logic.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class RadioTypeBinding extends ViewDataBinding {

    public final RadioButton typeRadioButton;


    public final RPTextView typeText;

    /**
     * rbType becomes typeRadioButton and tvType becomes typeText.
     */
    protected RadioTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbType, RPTextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeRadioButton = rbType;
        this.typeText = tvType;
    }
}
