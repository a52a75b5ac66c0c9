/*
 * Binding base for a return-list row with ten text views under one parent layout, plus a protected
 * slot for a `ReturnDetailsViewModel`. Subclasses receive the views through the constructor and
 * must implement `setViewModel`, which is how the row's data source is attached.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.returnlist.presentation.viewmodel.ReturnDetailsViewModel;

public abstract class ReturnItemBinding extends ViewDataBinding {

    public final ConstraintLayout returnItemParent;
    public final RPTextView tvAct;
    public final RPTextView tvAction;
    public final RPTextView tvDate;
    public final RPTextView tvRetStatus;
    public final RPTextView tvReturnDate;
    public final RPTextView tvReturnNo;
    public final RPTextView tvReturnNum;
    public final RPTextView tvReturnStatus;
    public final RPTextView tvShip;
    public final RPTextView tvShipFrom;
    /**
     * Left unset by the constructor, so it stays null until a subclass assigns it through
     * `setViewModel`.
     */
    protected ReturnDetailsViewModel viewModel;

    /**
     * Views are matched by position, and the ten text views share one type, so the compiler cannot
     * catch two swapped arguments.
     */
    protected ReturnItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout returnItemParent, RPTextView tvAct, RPTextView tvAction, RPTextView tvDate, RPTextView tvRetStatus, RPTextView tvReturnDate, RPTextView tvReturnNo, RPTextView tvReturnNum, RPTextView tvReturnStatus, RPTextView tvShip, RPTextView tvShipFrom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.returnItemParent = returnItemParent;
        this.tvAct = tvAct;
        this.tvAction = tvAction;
        this.tvDate = tvDate;
        this.tvRetStatus = tvRetStatus;
        this.tvReturnDate = tvReturnDate;
        this.tvReturnNo = tvReturnNo;
        this.tvReturnNum = tvReturnNum;
        this.tvReturnStatus = tvReturnStatus;
        this.tvShip = tvShip;
        this.tvShipFrom = tvShipFrom;
    }

    /**
     * Each concrete subclass decides how a new view model is stored and applied to the views.
     */
    public abstract void setViewModel(ReturnDetailsViewModel viewModel);

}
