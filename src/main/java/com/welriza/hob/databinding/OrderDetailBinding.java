/*
 * Gives typed, final references to the views of an order details screen on top of ViewDataBinding,
 * plus a slot for an OrderDetailsViewModel. The protected constructor receives every view from a
 * subclass in a fixed order and stores each one in a public field exactly once. Many rows come as
 * a ConstraintLayout field plus a title text and a value text named alike, such as order date,
 * status, courier partner, tracking number, delivery date and shipping method; the rest cover
 * addresses, totals, two lists and loading or error states. The view model arrives later through
 * the abstract setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.myorder.presentation.viewmodel.OrderDetailsViewModel;

/**
 * Abstract, so instances come only from a subclass that supplies the views and implements
 * setViewModel.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
    public final RPButton cancelItemButton;

    public final RPButton helpButton;

    /**
     * All nine row layouts are ConstraintLayout, so only their position in the constructor keeps
     * one from being stored in another's field.
     */
    public final ConstraintLayout billingAddressLayout;

    public final ConstraintLayout childSheetLayout;

    public final ConstraintLayout courierPartnerLayout;

    public final ConstraintLayout estDeliveryDateLayout;

    public final ConstraintLayout orderDateLayout;

    public final ConstraintLayout orderStatusLayout;

    public final ConstraintLayout shippingAddressLayout;

    public final ConstraintLayout shippingMethodLayout;

    public final ConstraintLayout trackingNumLayout;

    public final CoordinatorLayout coordinatorBottom;

    public final RPTextView defaultErrorText;

    public final LinearLayout progressLayout;

    public final NestedScrollView orderScrollView;

    public final RPTextView noInternetText;

    /**
     * Holds another binding object, not a View; its views are reached through that object's own
     * fields.
     */
    public final OrderBottomSheetBinding orderBottom;

    public final ProgressBar progressBar;

    public final ConstraintLayout rootLayout;

    public final RecyclerView orderBottomRecycler;

    public final RecyclerView orderItemRecycler;

    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Shipping address texts carry no prefix (personNameText, addressText, cityText,
     * mobileNumberText) while billing ones start with billing; the billing name and mobile
     * parameters instead end in BillingAdd and BillingAddress.
     */
    public final RPTextView addressText;

    public final RPTextView billingAddressText;

    public final RPTextView billingAddressCityText;

    public final RPTextView billingAddressTitleText;

    public final RPTextView cityText;

    public final RPTextView courierPartnerText;

    public final RPTextView courierPartnerTitleText;

    public final RPTextView estDeliveryDateText;

    public final RPTextView estDeliveryDateTitleText;

    public final RPTextView grandTotalText;

    public final RPTextView grandTotalAmountText;

    public final RPTextView grandText;

    public final RPTextView mobileNumberText;

    public final RPTextView billingMobileNumberText;

    public final RPTextView orderDateText;

    public final RPTextView orderDateTitleText;

    /**
     * orderNoText and orderNumText are two separate RPTextView fields, filled from tvOrderNo and
     * tvOrderNum, and differ only by that position.
     */
    public final RPTextView orderNoText;

    public final RPTextView orderNumText;

    public final RPTextView orderStatusText;

    public final RPTextView orderStatusTitleText;

    public final RPTextView orderSummaryText;

    public final RPTextView personNameText;

    public final RPTextView billingPersonNameText;

    public final RPTextView proceedToPayText;

    public final RPTextView shippingAddressTitleText;

    public final RPTextView shippingMethodText;

    public final RPTextView shippingMethodTitleText;

    public final RPTextView trackingNumText;

    public final RPTextView trackingNumTitleText;

    /**
     * totalView and totalViewAlt are both plain View; totalViewAlt receives viewTotal1.
     */
    public final View totalView;

    public final View totalViewAlt;

    public final View usedView;

    /**
     * Protected so a subclass can keep the model given to setViewModel; nothing in this class
     * assigns it, so it stays null until a subclass does.
     */
    protected OrderDetailsViewModel orderViewModel;

    /**
     * Arguments bind strictly by position, and long runs share a type (ConstraintLayout,
     * RPTextView), so swapping two of them still compiles but shows data in the wrong view; the
     * parameter list, assignments and callers must change together.
     */
    protected OrderDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RPButton btnCancelItem, RPButton btnHelp,
            ConstraintLayout clBillingAddress, ConstraintLayout clChildSheet,
            ConstraintLayout clCourierPartner, ConstraintLayout clEstDeliveryDate,
            ConstraintLayout clOrderDate, ConstraintLayout clOrderStatus,
            ConstraintLayout clShippingAddress, ConstraintLayout clShippingMethod,
            ConstraintLayout clTrackingNum, CoordinatorLayout cordinateBottom, RPTextView defaultError,
            LinearLayout linearProgress, NestedScrollView nestedScrollOrderDeatils,
            RPTextView noInternet, OrderBottomSheetBinding orderBottom, ProgressBar progress,
            ConstraintLayout rootView, RecyclerView rvOrderBottomList,
            RecyclerView rvOrderItem, ShimmerFrameLayout shimmerViewOrder, RPTextView tvAddress,
            RPTextView tvBillingAddress, RPTextView tvBillingAddressCity,
            RPTextView tvBillingAddressTitle, RPTextView tvCity, RPTextView tvCourierPartner,
            RPTextView tvCourierPartnerTitle, RPTextView tvEstDeliveryDate,
            RPTextView tvEstDeliveryDateTitle, RPTextView tvGrandTotal, RPTextView tvGrandTotalAmount,
            RPTextView tvGrandtext, RPTextView tvMobileNumber, RPTextView tvMobileNumberBillingAddress,
            RPTextView tvOrderDate, RPTextView tvOrderDateTitle, RPTextView tvOrderNo,
            RPTextView tvOrderNum, RPTextView tvOrderStatus, RPTextView tvOrderStatusTitle,
            RPTextView tvOrderSummary, RPTextView tvPersonName,
            RPTextView tvPersonNameBillingAdd, RPTextView tvProceedToPay,
            RPTextView tvShippingAddressTitle, RPTextView tvShippingMethod,
            RPTextView tvShippingMethodTitle, RPTextView tvTrackingNum,
            RPTextView tvTrackingNumTitle, View viewTotal, View viewTotal1, View viewUsed) {
        // The binding component, root view and local field count go unchanged to ViewDataBinding
        // before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names follow the layout's naming while fields use readable names, so this
        // block is the only map between them; for example nestedScrollOrderDeatils lands in
        // orderScrollView, shimmerViewOrder in shimmerLayout and progress in progressBar.
        this.cancelItemButton = btnCancelItem;
        this.helpButton = btnHelp;
        this.billingAddressLayout = clBillingAddress;
        this.childSheetLayout = clChildSheet;
        this.courierPartnerLayout = clCourierPartner;
        this.estDeliveryDateLayout = clEstDeliveryDate;
        this.orderDateLayout = clOrderDate;
        this.orderStatusLayout = clOrderStatus;
        this.shippingAddressLayout = clShippingAddress;
        this.shippingMethodLayout = clShippingMethod;
        this.trackingNumLayout = clTrackingNum;
        this.coordinatorBottom = cordinateBottom;
        this.defaultErrorText = defaultError;
        this.progressLayout = linearProgress;
        this.orderScrollView = nestedScrollOrderDeatils;
        this.noInternetText = noInternet;
        this.orderBottom = orderBottom;
        this.progressBar = progress;
        this.rootLayout = rootView;
        this.orderBottomRecycler = rvOrderBottomList;
        this.orderItemRecycler = rvOrderItem;
        this.shimmerLayout = shimmerViewOrder;
        this.addressText = tvAddress;
        this.billingAddressText = tvBillingAddress;
        this.billingAddressCityText = tvBillingAddressCity;
        this.billingAddressTitleText = tvBillingAddressTitle;
        this.cityText = tvCity;
        this.courierPartnerText = tvCourierPartner;
        this.courierPartnerTitleText = tvCourierPartnerTitle;
        this.estDeliveryDateText = tvEstDeliveryDate;
        this.estDeliveryDateTitleText = tvEstDeliveryDateTitle;
        this.grandTotalText = tvGrandTotal;
        this.grandTotalAmountText = tvGrandTotalAmount;
        this.grandText = tvGrandtext;
        this.mobileNumberText = tvMobileNumber;
        this.billingMobileNumberText = tvMobileNumberBillingAddress;
        this.orderDateText = tvOrderDate;
        this.orderDateTitleText = tvOrderDateTitle;
        this.orderNoText = tvOrderNo;
        this.orderNumText = tvOrderNum;
        this.orderStatusText = tvOrderStatus;
        this.orderStatusTitleText = tvOrderStatusTitle;
        this.orderSummaryText = tvOrderSummary;
        this.personNameText = tvPersonName;
        this.billingPersonNameText = tvPersonNameBillingAdd;
        this.proceedToPayText = tvProceedToPay;
        this.shippingAddressTitleText = tvShippingAddressTitle;
        this.shippingMethodText = tvShippingMethod;
        this.shippingMethodTitleText = tvShippingMethodTitle;
        this.trackingNumText = tvTrackingNum;
        this.trackingNumTitleText = tvTrackingNumTitle;
        this.totalView = viewTotal;
        this.totalViewAlt = viewTotal1;
        this.usedView = viewUsed;
    }

    /**
     * Abstract, so how the model is kept and shown depends on the subclass; this class itself
     * never reads orderViewModel.
     */
    public abstract void setViewModel(OrderDetailsViewModel orderViewModel);
}
