/*
 * Abstract binding for a row with one text view, titleText, and an AccountViewModel variable. A
 * concrete subclass passes the mapped view to the constructor and implements setViewModel.
 * viewModel is protected so that subclass can read it while binding.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.AccountViewModel;

/**
 * Title-only layout bound to AccountViewModel; the subclass provides setViewModel.
 */
public abstract class RowAccountBinding extends ViewDataBinding {

    public final RPTextView titleText;

    protected AccountViewModel viewModel;

    protected RowAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, RPTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setViewModel(AccountViewModel viewModel);
}
