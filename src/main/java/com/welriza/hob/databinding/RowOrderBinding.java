/*
 * Defines the fields of an order row: fifteen views covering the order summary texts, an expand
 * arrow, a view-more button, two nested lists and four constraint layouts, plus a MyOrderViewModel
 * slot. The constructor stores the views once. The model is set later through setViewModel, which
 * RowOrderBindingImpl implements by storing it, marking it dirty and rebinding three of the text
 * views.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModel;

/**
 * Callers reach every view through these public final fields instead of looking it up by id.
 */
public abstract class RowOrderBinding extends ViewDataBinding {

    public final RPButton btnViewMoreOrder;
    public final ImageView ivArrowUpDown;
    /**
     * lyShipment and rvOrderItem are RecyclerViews that the shown binding never configures, so
     * their adapters and layout managers have to be set by callers.
     */
    public final RecyclerView lyShipment;
    public final ConstraintLayout orderItem;
    public final ConstraintLayout orderItemChild;
    public final ConstraintLayout orderItemParent;
    /**
     * RowOrderBindingImpl fills rootView from slot 0, the layout root, which is why it is typed as
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final RecyclerView rvOrderItem;
    public final RPTextView tvOrderAmount;
    public final RPTextView tvOrderCancel;
    public final RPTextView tvOrderNo;
    public final RPTextView tvOrderNum;
    public final RPTextView tvOrderTotal;
    public final RPTextView tvPlacedDate;
    public final RPTextView tvPlacedOn;
    /**
     * The constructor never sets this, so it stays null until a subclass's setViewModel stores a
     * value.
     */
    protected MyOrderViewModel viewModel;

    /**
     * Fifteen views are passed by position. Two RecyclerView parameters, and four ConstraintLayout
     * parameters in a row, mean a swapped argument still compiles but binds the wrong view.
     */
    protected RowOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RPButton btnViewMoreOrder, ImageView ivArrowUpDown, RecyclerView lyShipment, ConstraintLayout orderItem, ConstraintLayout orderItemChild, ConstraintLayout orderItemParent, ConstraintLayout rootView, RecyclerView rvOrderItem, RPTextView tvOrderAmount, RPTextView tvOrderCancel, RPTextView tvOrderNo, RPTextView tvOrderNum, RPTextView tvOrderTotal, RPTextView tvPlacedDate, RPTextView tvPlacedOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewMoreOrder = btnViewMoreOrder;
        this.ivArrowUpDown = ivArrowUpDown;
        this.lyShipment = lyShipment;
        this.orderItem = orderItem;
        this.orderItemChild = orderItemChild;
        this.orderItemParent = orderItemParent;
        this.rootView = rootView;
        this.rvOrderItem = rvOrderItem;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderCancel = tvOrderCancel;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderTotal = tvOrderTotal;
        this.tvPlacedDate = tvPlacedDate;
        this.tvPlacedOn = tvPlacedOn;
    }

    /**
     * Each concrete subclass decides how the model is stored and applied to these views.
     */
    public abstract void setViewModel(MyOrderViewModel viewModel);

}
