/*
 * Base binding for a single message text, paired with a QuantitySelectorViewModel supplied through
 * an abstract setter.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.QuantitySelectorViewModel;

public abstract class MessageBinding extends ViewDataBinding {

    public final RPTextView messageText;

    protected QuantitySelectorViewModel viewModel;

    /**
     * Stores the one text view. The view model field stays null until an implementation of
     * setViewModel assigns it.
     */
    protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount, RPTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

    public abstract void setViewModel(QuantitySelectorViewModel viewModel);
}
