/*
 * Base binding for a cancel-item screen. It exposes its two buttons, three layouts, list and title
 * text as final view references and leaves binding of a CancelOrderViewModel to subclasses.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.myorder.presentation.viewmodel.CancelOrderViewModel;

public abstract class CancelItemBinding extends ViewDataBinding {

    public final RPButton cancelButton;


    public final RPButton helpButton;


    public final ConstraintLayout confirmLayout;


    public final LinearLayout progressLayout;


    public final ConstraintLayout rootLayout;


    public final RecyclerView cancelItemList;


    public final RPTextView cancelItemTitleText;

    /**
     * Not assigned in this class; it holds whatever a subclass's setViewModel stores and stays
     * null until then.
     */
    protected CancelOrderViewModel viewModel;

    /**
     * Every argument is stored as given, so subclasses must pass the views in this exact parameter
     * order.
     */
    protected CancelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RPButton cancelButton, RPButton helpButton, ConstraintLayout confirmLayout, LinearLayout progressLayout, ConstraintLayout rootLayout, RecyclerView cancelItemList, RPTextView cancelItemTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.helpButton = helpButton;
        this.confirmLayout = confirmLayout;
        this.progressLayout = progressLayout;
        this.rootLayout = rootLayout;
        this.cancelItemList = cancelItemList;
        this.cancelItemTitleText = cancelItemTitleText;
    }

    /**
     * Each concrete binding decides which of these views depend on the model it receives.
     */
    public abstract void setViewModel(CancelOrderViewModel viewModel);
}
