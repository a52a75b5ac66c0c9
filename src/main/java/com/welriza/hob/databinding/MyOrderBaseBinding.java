/*
 * Holds final references to the views of an order-list screen, plus the MyOrderViewModel they are
 * bound to. The views include a filter row, a help button, a progress indicator, a shimmer
 * placeholder and several text views. A subclass passes every view into the protected constructor,
 * which hands the binding component, root and field count to ViewDataBinding before storing them.
 * Assigning the view model is left to the abstract setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.myorder.presentation.viewmodel.MyOrderViewModel;

public abstract class MyOrderBaseBinding extends ViewDataBinding {

    public final RPButton btnHelp;
    public final ConstraintLayout clFilter;
    public final RPTextView defaultError;
    public final RPTextView noData;
    public final RPTextView noInternet;
    public final ProgressBar progressCircular;
    public final ConstraintLayout rootView;
    public final RecyclerView rvOrderList;
    public final ShimmerFrameLayout shimmerViewOrder;
    public final RPTextView tvFilter;
    public final RPTextView tvFilterArrow;
    /**
     * Only declared here; it remains null until a subclass stores a model.
     */
    protected MyOrderViewModel mViewModel;

    protected MyOrderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RPButton btnHelp
            , ConstraintLayout clFilter
            , RPTextView defaultError
            , RPTextView noData
            , RPTextView noInternet
            , ProgressBar progressCircular
            , ConstraintLayout rootView
            , RecyclerView rvOrderList
            , ShimmerFrameLayout shimmerViewOrder
            , RPTextView tvFilter
            , RPTextView tvFilterArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHelp = btnHelp;
        this.clFilter = clFilter;
        this.defaultError = defaultError;
        this.noData = noData;
        this.noInternet = noInternet;
        this.progressCircular = progressCircular;
        this.rootView = rootView;
        this.rvOrderList = rvOrderList;
        this.shimmerViewOrder = shimmerViewOrder;
        this.tvFilter = tvFilter;
        this.tvFilterArrow = tvFilterArrow;
    }

    /**
     * A concrete subclass supplies the body, so whether null is accepted and how a rebind follows
     * depend on that subclass.
     */
    public abstract void setViewModel(MyOrderViewModel ViewModel);
}
