/*
 * Exposes the views of an order tracking screen as final fields set once by the constructor.
 * Binding an OrderTrackingViewModel is left to a concrete subclass through the abstract
 * setViewModel. Callers inflate through the subclass, read views directly from these fields, then
 * hand in the view model.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.myorder.presentation.viewmodel.OrderTrackingViewModel;

public abstract class OrderTrackingBinding extends ViewDataBinding {
    public final RPButton helpButton;
    public final ConstraintLayout orderNumberLayout;
    public final ConstraintLayout orderTrackLayout;
    /**
     * Exposed so the screen can attach its own adapter and layout manager; this class sets
     * neither.
     */
    public final RecyclerView deliveryInfoList;
    public final RPTextView basketStatusText;
    public final RPTextView confirmationText;
    public final RPTextView confirmationStatusText;
    public final RPTextView courierPartnersText;
    public final RPTextView courierPartnersNameText;
    public final RPTextView deliveryText;
    public final RPTextView deliveryInfoText;
    public final RPTextView deliveryStatusText;
    public final RPTextView orderNoText;
    public final RPTextView orderNumText;
    public final RPTextView orderedStatusText;
    public final RPTextView packageStatusText;
    public final RPTextView paymentText;
    public final RPTextView paymentStatusText;
    public final RPTextView trackingNoText;
    public final RPTextView trackingNumText;
    /**
     * These five fields are typed only as View, so only base View methods are reachable without a
     * cast.
     */
    public final View bottomView;
    public final View deliveryView;
    public final View orderView;
    public final View paymentView;
    public final View topView;
    /**
     * Null until a subclass assigns it; protected so subclass code can read it.
     */
    protected OrderTrackingViewModel viewModel;

    /**
     * Parameter order must match the order the subclass passes views in. Many parameters share the
     * type RPTextView, so swapping two of them still compiles but wires each field to the wrong
     * view.
     */
    protected OrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RPButton helpButton, ConstraintLayout orderNumberLayout,
                                   ConstraintLayout orderTrackLayout, RecyclerView deliveryInfoList,
                                   RPTextView basketStatusText, RPTextView confirmationText, RPTextView confirmationStatusText,
                                   RPTextView courierPartnersText, RPTextView courierPartnersNameText, RPTextView deliveryText,
                                   RPTextView deliveryInfoText, RPTextView deliveryStatusText, RPTextView orderNoText,
                                   RPTextView orderNumText, RPTextView orderedStatusText, RPTextView packageStatusText,
                                   RPTextView paymentText, RPTextView paymentStatusText, RPTextView trackingNoText,
                                   RPTextView trackingNumText, View bottomView, View deliveryView, View orderView,
                                   View paymentView, View topView) {
        // Must come first by Java rules. ViewDataBinding keeps the root view and takes
        // _localFieldCount as the number of observable fields to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.helpButton = helpButton;
        this.orderNumberLayout = orderNumberLayout;
        this.orderTrackLayout = orderTrackLayout;
        this.deliveryInfoList = deliveryInfoList;
        this.basketStatusText = basketStatusText;
        this.confirmationText = confirmationText;
        this.confirmationStatusText = confirmationStatusText;
        this.courierPartnersText = courierPartnersText;
        this.courierPartnersNameText = courierPartnersNameText;
        this.deliveryText = deliveryText;
        this.deliveryInfoText = deliveryInfoText;
        this.deliveryStatusText = deliveryStatusText;
        this.orderNoText = orderNoText;
        this.orderNumText = orderNumText;
        this.orderedStatusText = orderedStatusText;
        this.packageStatusText = packageStatusText;
        this.paymentText = paymentText;
        this.paymentStatusText = paymentStatusText;
        this.trackingNoText = trackingNoText;
        this.trackingNumText = trackingNumText;
        this.bottomView = bottomView;
        this.deliveryView = deliveryView;
        this.orderView = orderView;
        this.paymentView = paymentView;
        this.topView = topView;
    }

    /**
     * Implemented by the concrete subclass, which decides how the model reaches the views; this
     * class only declares the contract.
     */
    public abstract void setViewModel(OrderTrackingViewModel viewModel);
}
